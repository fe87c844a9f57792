/*
 * Stores references to one form layout's views in public final fields set only by the constructor,
 * and returns the top-level container through getRoot. It holds two buttons, a LinearLayout and a
 * description TextView grouped by name around an appendix list, together with a nested
 * GenderOptionBinding and a plain etGender EditText. The inputs etDivisiLocation, etKindOfPosition
 * and etNameOfKind are ordinary EditTexts with no extra handling in this class.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

/**
 * View binding of activity_template_lamaran_pekerjaan_cpns (Lamaran Pekerjaan CPNS), constructor order as the screen's
 * initializer passes it.
 */
public final class CpnsLetterBinding {
    public final NestedScrollView root;
    public final Button btnAddItemAppendix;
    public final Button btnMinItemAppendix;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    /**
     * etDivisiLocation and etLocation are separate views; each holds its own text.
     */
    public final EditText etDivisiLocation;
    public final EditText etGender;
    public final EditText etKindOfPosition;
    public final EditText etLastGraduation;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameOfKind;
    /**
     * The numbered inputs are only etP1, etP5, etP6 and etP8, with no etP2, etP3, etP4 or etP7 in
     * this class.
     */
    public final EditText etP1;
    public final EditText etP5;
    public final EditText etP6;
    public final EditText etP8;
    public final EditText etPlaceOfBirth;
    public final EditText etRecipient;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * This nested binding object is kept whole beside etGender, and this class does not keep the
     * two in step.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    /**
     * The LinearLayout is only stored here; this class adds and removes no children.
     */
    public final LinearLayout llItemAppendix;
    public final TextView tvDescriptionAppendix;
    public final TextView tvTitleHeader;

    /**
     * Assigns thirty parameters in declaration order without checks. Sixteen of them are EditText,
     * so swapping two compiles and binds the wrong input.
     */
    public CpnsLetterBinding(NestedScrollView root, Button btnAddItemAppendix, Button btnMinItemAppendix, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etDateOfBirth, EditText etDivisiLocation, EditText etGender, EditText etKindOfPosition, EditText etLastGraduation, EditText etLocation, EditText etName, EditText etNameOfKind, EditText etP1, EditText etP5, EditText etP6, EditText etP8, EditText etPlaceOfBirth, EditText etRecipient, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, LinearLayout llItemAppendix, TextView tvDescriptionAppendix, TextView tvTitleHeader) {
        this.root = root;
        this.btnAddItemAppendix = btnAddItemAppendix;
        this.btnMinItemAppendix = btnMinItemAppendix;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etDivisiLocation = etDivisiLocation;
        this.etGender = etGender;
        this.etKindOfPosition = etKindOfPosition;
        this.etLastGraduation = etLastGraduation;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameOfKind = etNameOfKind;
        this.etP1 = etP1;
        this.etP5 = etP5;
        this.etP6 = etP6;
        this.etP8 = etP8;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.etRecipient = etRecipient;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.genderOption = genderOption;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
        this.llItemAppendix = llItemAppendix;
        this.tvDescriptionAppendix = tvDescriptionAppendix;
        this.tvTitleHeader = tvTitleHeader;
    }

    /**
     * Returns the root stored at construction, unchanged.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
