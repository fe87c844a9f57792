/*
 * Holds every view of the curriculum vitae form in public final fields, which are set once by a
 * single positional constructor. The sections for formal graduation, non-formal graduation,
 * organisation experience and work experience each have an add button, a minus button, a
 * LinearLayout and a description TextView, matched by name. The gender choice is a nested
 * GenderOptionBinding, not a plain view. getRoot exposes the scroll view to hand to
 * setContentView.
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
 * View binding of activity_template_daftar_riwayat_hidup, the curriculum vitae form.
 */
public final class ActivityTemplateDaftarRiwayatHidupBinding {
    public final NestedScrollView root;
    /**
     * There are four add buttons, one per section, matched by name to the LinearLayout fields
     * below.
     */
    public final Button btnAddFormalGraduation;
    public final Button btnAddNonFormalGraduation;
    public final Button btnAddOrganisationExperience;
    public final Button btnAddWorkExperience;
    /**
     * The minus buttons pair with the add buttons of the same section name.
     */
    public final Button btnMinFormalGraduation;
    public final Button btnMinNonFormalGraduation;
    public final Button btnMinOrganisationExperience;
    public final Button btnMinWorkExperience;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etContact;
    public final EditText etDateOfBirth;
    public final EditText etEmail;
    public final EditText etGender;
    public final EditText etLastGraduation;
    public final EditText etMarried;
    public final EditText etName;
    public final EditText etNation;
    /**
     * This is the only paragraph field bound on this form.
     */
    public final EditText etP6;
    public final EditText etPlaceOfBirth;
    public final EditText etReligion;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * A nested binding, so its own views are reached through this field.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDateOfBirth;
    /**
     * These are the section containers whose names match the add and minus buttons above.
     */
    public final LinearLayout llFormalGraduation;
    public final LinearLayout llNonFormalGraduation;
    public final LinearLayout llOrganisationExperience;
    public final LinearLayout llWorkExperience;
    /**
     * There is one description TextView per section, named like its container.
     */
    public final TextView tvDescriptionFormalGraduation;
    public final TextView tvDescriptionNonFormalGraduation;
    public final TextView tvDescriptionOrganisationExperience;
    public final TextView tvDescriptionWorkExperience;
    public final TextView tvTitleHeader;

    /**
     * All 37 views are passed by position, and several neighbours share a type: nine Buttons,
     * twelve EditTexts, three FrameLayouts. Swapping two arguments of the same type compiles but
     * binds the wrong field, so the call site must follow this order exactly.
     */
    public ActivityTemplateDaftarRiwayatHidupBinding(NestedScrollView root, Button btnAddFormalGraduation, Button btnAddNonFormalGraduation, Button btnAddOrganisationExperience, Button btnAddWorkExperience, Button btnMinFormalGraduation, Button btnMinNonFormalGraduation, Button btnMinOrganisationExperience, Button btnMinWorkExperience, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etContact, EditText etDateOfBirth, EditText etEmail, EditText etGender, EditText etLastGraduation, EditText etMarried, EditText etName, EditText etNation, EditText etP6, EditText etPlaceOfBirth, EditText etReligion, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDateOfBirth, LinearLayout llFormalGraduation, LinearLayout llNonFormalGraduation, LinearLayout llOrganisationExperience, LinearLayout llWorkExperience, TextView tvDescriptionFormalGraduation, TextView tvDescriptionNonFormalGraduation, TextView tvDescriptionOrganisationExperience, TextView tvDescriptionWorkExperience, TextView tvTitleHeader) {
        this.root = root;
        this.btnAddFormalGraduation = btnAddFormalGraduation;
        this.btnAddNonFormalGraduation = btnAddNonFormalGraduation;
        this.btnAddOrganisationExperience = btnAddOrganisationExperience;
        this.btnAddWorkExperience = btnAddWorkExperience;
        this.btnMinFormalGraduation = btnMinFormalGraduation;
        this.btnMinNonFormalGraduation = btnMinNonFormalGraduation;
        this.btnMinOrganisationExperience = btnMinOrganisationExperience;
        this.btnMinWorkExperience = btnMinWorkExperience;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etContact = etContact;
        this.etDateOfBirth = etDateOfBirth;
        this.etEmail = etEmail;
        this.etGender = etGender;
        this.etLastGraduation = etLastGraduation;
        this.etMarried = etMarried;
        this.etName = etName;
        this.etNation = etNation;
        this.etP6 = etP6;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.etReligion = etReligion;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.genderOption = genderOption;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
        this.llFormalGraduation = llFormalGraduation;
        this.llNonFormalGraduation = llNonFormalGraduation;
        this.llOrganisationExperience = llOrganisationExperience;
        this.llWorkExperience = llWorkExperience;
        this.tvDescriptionFormalGraduation = tvDescriptionFormalGraduation;
        this.tvDescriptionNonFormalGraduation = tvDescriptionNonFormalGraduation;
        this.tvDescriptionOrganisationExperience = tvDescriptionOrganisationExperience;
        this.tvDescriptionWorkExperience = tvDescriptionWorkExperience;
        this.tvTitleHeader = tvTitleHeader;
    }

    /**
     * Returns the same NestedScrollView that is held in the public root field.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
