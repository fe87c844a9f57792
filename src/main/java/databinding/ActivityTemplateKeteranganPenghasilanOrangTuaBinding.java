/*
 * Holds direct references to the views of one form layout so callers can reach each input without
 * looking it up again. Every field is public final and is set only by the constructor, so each
 * field keeps the reference it was given for the life of the binding. Most inputs come in pairs,
 * one plain and one ending in Parent, and the class holds two nested GenderOptionBinding objects
 * rather than raw views. Callers read the fields directly and use getRoot for the top-level
 * container.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_keterangan_penghasilan_orang_tua. */
public final class ActivityTemplateKeteranganPenghasilanOrangTuaBinding {
    /**
     * The top-level view of the bound layout, typed as NestedScrollView; getRoot returns this same
     * reference.
     */
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etAddressParent;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    public final EditText etDateOfBirthParent;
    public final EditText etGender;
    public final EditText etGenderParent;
    public final EditText etJob;
    public final EditText etJobParent;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameParent;
    public final EditText etNameSignerHeadman;
    /**
     * The four numbered inputs run from etP1 to etP4 with no gap in this class.
     */
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP3;
    public final EditText etP4;
    public final EditText etPlaceOfBorn;
    public final EditText etPlaceOfBornParent;
    public final EditText etReligion;
    public final EditText etReligionParent;
    public final EditText etSigner;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * These nested bindings are kept whole, so their inner views are reached through these objects
     * and not through fields of this class; they sit beside the plain etGender and etGenderParent
     * EditTexts, and this class does not keep the two in step.
     */
    public final GenderOptionBinding genderOption;
    public final GenderOptionBinding genderOptionParent;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final ImageView ivCalendarDateOfBirthParent;
    public final TextView tvTitleHeader;

    /**
     * Stores all thirty-four arguments as passed, with no null check, so a null argument leaves a
     * null field. Twenty-two parameters are EditText, so swapping two of them still compiles and
     * silently binds the wrong view; the argument order must follow the field order.
     */
    public ActivityTemplateKeteranganPenghasilanOrangTuaBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etAddressParent, EditText etDate, EditText etDateOfBirth, EditText etDateOfBirthParent, EditText etGender, EditText etGenderParent, EditText etJob, EditText etJobParent, EditText etLocation, EditText etName, EditText etNameParent, EditText etNameSignerHeadman, EditText etP1, EditText etP2, EditText etP3, EditText etP4, EditText etPlaceOfBorn, EditText etPlaceOfBornParent, EditText etReligion, EditText etReligionParent, EditText etSigner, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, GenderOptionBinding genderOptionParent, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, ImageView ivCalendarDateOfBirthParent, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etAddressParent = etAddressParent;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etDateOfBirthParent = etDateOfBirthParent;
        this.etGender = etGender;
        this.etGenderParent = etGenderParent;
        this.etJob = etJob;
        this.etJobParent = etJobParent;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameParent = etNameParent;
        this.etNameSignerHeadman = etNameSignerHeadman;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP3 = etP3;
        this.etP4 = etP4;
        this.etPlaceOfBorn = etPlaceOfBorn;
        this.etPlaceOfBornParent = etPlaceOfBornParent;
        this.etReligion = etReligion;
        this.etReligionParent = etReligionParent;
        this.etSigner = etSigner;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.genderOption = genderOption;
        this.genderOptionParent = genderOptionParent;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
        this.ivCalendarDateOfBirthParent = ivCalendarDateOfBirthParent;
        this.tvTitleHeader = tvTitleHeader;
    }

    /**
     * Returns the root stored at construction, not a copy and not a fresh lookup.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
