/*
 * Binds the widgets of a resignation letter form to final fields. bind looks up each required view
 * by resource id through find and hands them to the constructor in parameter order, which stores
 * them unchanged. Its id list is the one in PengunduranDiri2Binding minus et_division. The first
 * missing view stops binding with a NullPointerException naming its id, so no binding with a null
 * looked-up field is returned.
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

import com.zalvenix.suratgenerator.R;

import viewutil.ViewFinder;

/** View binding of activity_template_pengunduran_diri3 (the third resignation letter). */
public final class PengunduranDiri3Binding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etCompany;
    public final EditText etDate;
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
     * Only assigns fields; a direct caller skips bind's lookups and null checks, and any null
     * passed in stays in its field.
     */
    public PengunduranDiri3Binding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etCompany, EditText etDate, EditText etDateOfResign, EditText etLocation, EditText etName, EditText etNameReceiver, EditText etPosition, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDateOfResign, TextView tvTitleHeader) {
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

    /** Looks up every view of activity_template_pengunduran_diri3; a missing one fails with its id name. */
    public static PengunduranDiri3Binding bind(View root) {
        // root must already be a NestedScrollView or the cast throws before any find runs.
        // Arguments are evaluated left to right, so if both et_date and tv_title_header are
        // missing, the error names et_date.
        return new PengunduranDiri3Binding((NestedScrollView) root,
                find(root, R.id.btn_print),
                find(root, R.id.cb_signature),
                find(root, R.id.et_company),
                find(root, R.id.et_date),
                find(root, R.id.et_date_of_resign),
                find(root, R.id.et_location),
                find(root, R.id.et_name),
                find(root, R.id.et_name_receiver),
                find(root, R.id.et_position),
                find(root, R.id.flAdView),
                find(root, R.id.flAdView2),
                find(root, R.id.flAdView_b),
                find(root, R.id.iv_calendar_date),
                find(root, R.id.iv_calendar_date_of_resign),
                find(root, R.id.tv_title_header));
    }

    /**
     * The type argument comes from the matching constructor parameter, so a view of the wrong
     * class under an id raises ClassCastException at the call site, not inside this method. The
     * resource name is resolved only when the view is missing, purely to build the message.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        // Null means the id is absent under root; failing fast here stops a half-built binding
        // from reaching the constructor.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
