/*
 * Holds the views of one form layout and can also build itself from an inflated root through bind.
 * bind casts the root, then calls find once for each view id, in constructor order. find looks
 * each id up through ViewFinder and turns a null result into an exception that names the id. The
 * gender_option view is passed through GenderOptionBinding.bind before it is stored, so this
 * binding nests another. All fields are public final and do not change after construction.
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

/** View binding of activity_template_permohonan_maaf_individu (the personal apology letter). */
public final class ActivityTemplatePermohonanMaafIndividuBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etDate;
    public final EditText etGender;
    public final EditText etJob;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP3;
    public final EditText etP4;
    public final EditText etP5;
    public final EditText etReceiver;
    public final EditText etSigner;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final TextView tvTitleHeader;

    /**
     * Stores the references as given. Only bind runs the missing-view check, so calling this
     * constructor directly skips it.
     */
    public ActivityTemplatePermohonanMaafIndividuBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etGender, EditText etJob, EditText etLocation, EditText etName, EditText etP1, EditText etP2, EditText etP3, EditText etP4, EditText etP5, EditText etReceiver, EditText etSigner, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etGender = etGender;
        this.etJob = etJob;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP3 = etP3;
        this.etP4 = etP4;
        this.etP5 = etP5;
        this.etReceiver = etReceiver;
        this.etSigner = etSigner;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.genderOption = genderOption;
        this.ivCalendarDate = ivCalendarDate;
        this.tvTitleHeader = tvTitleHeader;
    }

    /** Looks up every view of activity_template_permohonan_maaf_individu; a missing one fails with its id name. */
    public static ActivityTemplatePermohonanMaafIndividuBinding bind(View root) {
        // The cast throws ClassCastException if root is not a NestedScrollView. Java evaluates
        // arguments left to right, so when several ids are absent, the first one in this list is
        // reported and no binding object is created.
        return new ActivityTemplatePermohonanMaafIndividuBinding((NestedScrollView) root,
                find(root, R.id.btn_print),
                find(root, R.id.cb_signature),
                find(root, R.id.et_address),
                find(root, R.id.et_date),
                find(root, R.id.et_gender),
                find(root, R.id.et_job),
                find(root, R.id.et_location),
                find(root, R.id.et_name),
                find(root, R.id.et_p1),
                find(root, R.id.et_p2),
                find(root, R.id.et_p3),
                find(root, R.id.et_p4),
                find(root, R.id.et_p5),
                find(root, R.id.et_receiver),
                find(root, R.id.et_signer),
                find(root, R.id.flAdView),
                find(root, R.id.flAdView2),
                find(root, R.id.flAdView_b),
                GenderOptionBinding.bind(find(root, R.id.gender_option)),
                find(root, R.id.iv_calendar_date),
                find(root, R.id.tv_title_header));
    }

    /**
     * T is inferred from the parameter each result is passed to. A view of the wrong class
     * therefore fails with ClassCastException at the call site, not with the message below.
     */
    private static <T extends View> T find(View root, int id) {
        T view = ViewFinder.findChildViewById(root, id);
        if (view == null) {
            // getResourceName returns a full name of the form package:id/et_p3, so a missing et_p3
            // is reported by its name rather than by its numeric id.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
