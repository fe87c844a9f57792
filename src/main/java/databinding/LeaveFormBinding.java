/*
 * Holds direct references to the widgets of a leave form, so callers reach each one through a
 * final field instead of an id lookup. The constructor only stores the views it is given, in
 * parameter order, and getRoot returns the scrolling container that encloses them. Nothing here
 * checks, copies or creates a view, so whoever builds the object decides which view lands in each
 * field.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_izin_tidak_masuk_kerja. */
public final class LeaveFormBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAbout;
    public final EditText etAddress;
    /**
     * etDate, etDateStart and etDateEnd each pair by name with one of the three calendar ImageView
     * fields declared below.
     */
    public final EditText etDate;
    public final EditText etDateEnd;
    public final EditText etDateStart;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameReceiver;
    public final EditText etPosition;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateEnd;
    public final ImageView ivCalendarDateStart;
    public final TextView tvTitleHeader;

    /**
     * Binding is purely positional: nine EditText parameters sit side by side, so swapping two at
     * a call site still compiles and wires the wrong fields. A null argument is stored as is and
     * only fails once that field is used.
     */
    public LeaveFormBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAbout, EditText etAddress, EditText etDate, EditText etDateEnd, EditText etDateStart, EditText etLocation, EditText etName, EditText etNameReceiver, EditText etPosition, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDateEnd, ImageView ivCalendarDateStart, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAbout = etAbout;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etDateEnd = etDateEnd;
        this.etDateStart = etDateStart;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameReceiver = etNameReceiver;
        this.etPosition = etPosition;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateEnd = ivCalendarDateEnd;
        this.ivCalendarDateStart = ivCalendarDateStart;
        this.tvTitleHeader = tvTitleHeader;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
