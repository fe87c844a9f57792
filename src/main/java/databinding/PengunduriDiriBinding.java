/*
 * Holds final references to the widgets of a resignation letter form; the constructor stores each
 * argument in its field and does nothing else. Its field set matches PengunduranDiri3Binding
 * exactly, whose bind looks the same views up by id.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_pengunduran_diri (the resignation letter). */
public final class PengunduriDiriBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etCompany;
    public final EditText etDate;
    /**
     * etDate and etDateOfResign pair by name with ivCalendarDate and ivCalendarDateOfResign.
     */
    public final EditText etDateOfResign;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameReceiver;
    public final EditText etPosition;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfResign;
    public final TextView tvTitleHeader;

    /**
     * Arguments bind by position; seven EditText parameters in a row mean a swap compiles
     * unnoticed, and nulls are stored without any check.
     */
    public PengunduriDiriBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etCompany, EditText etDate, EditText etDateOfResign, EditText etLocation, EditText etName, EditText etNameReceiver, EditText etPosition, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDateOfResign, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etCompany = etCompany;
        this.etDate = etDate;
        this.etDateOfResign = etDateOfResign;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameReceiver = etNameReceiver;
        this.etPosition = etPosition;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfResign = ivCalendarDateOfResign;
        this.tvTitleHeader = tvTitleHeader;
    }
}
