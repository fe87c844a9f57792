/*
 * Holds final references to every widget of one form screen, so code that fills or reads the form
 * needs no id lookups. The only work is the constructor copying each argument into the field of
 * the same name, in order. getRoot returns the scroll container that holds the rest. No view is
 * checked or created here, so the caller owns the correctness of every reference.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_tidak_menerima_beasiswa. */
public final class NonScholarshipFormBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etDate;
    /**
     * etDate and etDateOfBirth pair by name with ivCalendarDate and ivCalendarDateOfBirth,
     * declared further down.
     */
    public final EditText etDateOfBirth;
    public final EditText etDepartment;
    public final EditText etLocation;
    public final EditText etName;
    /**
     * etNameSigner and etNpmSigner sit apart from etName and etNpm, so the form carries a second
     * name and number pair that must not be confused with the first.
     */
    public final EditText etNameSigner;
    public final EditText etNpm;
    public final EditText etNpmSigner;
    /**
     * etP1 to etP4 keep the same order here as in the constructor's parameter list.
     */
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP3;
    public final EditText etP4;
    public final EditText etPlaceOfBorn;
    public final EditText etSubDepartment;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final TextView tvTitleHeader;

    /**
     * Fifteen EditText parameters in a row are bound only by position, so a swap at the call site
     * compiles and silently wires the wrong field. Null arguments are stored unchanged and fail
     * later, at first use.
     */
    public NonScholarshipFormBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etDateOfBirth, EditText etDepartment, EditText etLocation, EditText etName, EditText etNameSigner, EditText etNpm, EditText etNpmSigner, EditText etP1, EditText etP2, EditText etP3, EditText etP4, EditText etPlaceOfBorn, EditText etSubDepartment, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etDepartment = etDepartment;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameSigner = etNameSigner;
        this.etNpm = etNpm;
        this.etNpmSigner = etNpmSigner;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP3 = etP3;
        this.etP4 = etP4;
        this.etPlaceOfBorn = etPlaceOfBorn;
        this.etSubDepartment = etSubDepartment;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
        this.tvTitleHeader = tvTitleHeader;
    }

    /**
     * Returns the NestedScrollView passed first to the constructor, the same object the public
     * root field holds.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
