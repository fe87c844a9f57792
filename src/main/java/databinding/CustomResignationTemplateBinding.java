/*
 * Holds direct references to the views of one scrollable letter form so screen code reaches them
 * as fields instead of repeated lookups. The static bind method resolves each view under the given
 * root through ViewFinder and passes the results to the constructor, which only stores them. A
 * view that cannot be found stops construction with a NullPointerException naming its resource id.
 * As a result, every looked-up field of a binding returned by bind is non-null.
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

/** View binding of activity_template_pengunduran_diri_custom (the resignation letter in the user's own words). */
public final class CustomResignationTemplateBinding {
    /**
     * Assigned once in the constructor and final afterwards. bind fills it with the root it was
     * given, cast to NestedScrollView.
     */
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etDate;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameReceiver;
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP3;
    public final EditText etP4;
    public final EditText etP5;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final TextView tvTitleHeader;

    /**
     * Stores each argument by position with no checks. Many parameters share the EditText type, so
     * passing two of them in swapped order still compiles and silently binds the wrong fields.
     */
    public CustomResignationTemplateBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etDate, EditText etLocation, EditText etName, EditText etNameReceiver, EditText etP1, EditText etP2, EditText etP3, EditText etP4, EditText etP5, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etDate = etDate;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameReceiver = etNameReceiver;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP3 = etP3;
        this.etP4 = etP4;
        this.etP5 = etP5;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.tvTitleHeader = tvTitleHeader;
    }

    /** Looks up every view of activity_template_pengunduran_diri_custom; a missing one fails with its id name. */
    public static CustomResignationTemplateBinding bind(View root) {
        // The cast throws ClassCastException when the root is not a NestedScrollView. Arguments
        // are evaluated left to right, so if both et_p2 and et_p4 are absent, the exception names
        // et_p2 and no binding is created.
        return new CustomResignationTemplateBinding((NestedScrollView) root,
                find(root, R.id.btn_print),
                find(root, R.id.cb_signature),
                find(root, R.id.et_date),
                find(root, R.id.et_location),
                find(root, R.id.et_name),
                find(root, R.id.et_name_receiver),
                find(root, R.id.et_p1),
                find(root, R.id.et_p2),
                find(root, R.id.et_p3),
                find(root, R.id.et_p4),
                find(root, R.id.et_p5),
                find(root, R.id.flAdView),
                find(root, R.id.flAdView2),
                find(root, R.id.flAdView_b),
                find(root, R.id.iv_calendar_date),
                find(root, R.id.tv_title_header));
    }

    /**
     * T is inferred from the constructor parameter each result feeds. A view of the wrong class
     * therefore fails at the call site with a ClassCastException, not with the missing-view error
     * below.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
