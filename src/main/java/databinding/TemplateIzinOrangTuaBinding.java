/*
 * Holds final references to every widget of a parent permission form, so callers reach each one
 * without id lookups. The constructor stores its twenty-nine arguments in the fields of the same
 * names, in order, with no checks. Besides views it keeps a nested GenderOptionBinding, whose
 * widgets are reached through that object. The permission choice is held as two RadioButtons and
 * their RadioGroup, each a separate field.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * View binding of activity_template_izin_orang_tua: the parent's and the child's details, the
 * permission choice (yes / no) with what it is for, place and date of the letter.
 */
public final class TemplateIzinOrangTuaBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAbout;
    public final EditText etAddress;
    public final EditText etAddressParent;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    public final EditText etDateOfBirthParent;
    /**
     * etGender and genderOption are two separate references; this class does not tie them
     * together.
     */
    public final EditText etGender;
    public final EditText etJob;
    public final EditText etJobParent;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameParent;
    public final EditText etPlaceOfBirth;
    public final EditText etPlaceOfBirthParent;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * A binding object, not a view, so it has to exist before this constructor is called.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final ImageView ivCalendarDateOfBirthParent;
    /**
     * rbNo, rbYes and rgPermission are stored separately; no button is checked and no listener is
     * set in this class.
     */
    public final RadioButton rbNo;
    public final RadioButton rbYes;
    public final RadioGroup rgPermission;
    public final TextView tvTitleHeader;
    /**
     * tvTitlePermission is a TextView alongside the EditText inputs, and this class never writes
     * to it.
     */
    public final TextView tvTitlePermission;

    /**
     * Fourteen EditText parameters bind only by position, the Parent variants next to the child's,
     * so etName and etNameParent swapped at a call site compile and cross the two people's data.
     * The three calendar images pair by name with etDate, etDateOfBirth and etDateOfBirthParent.
     * Nulls are stored as given.
     */
    public TemplateIzinOrangTuaBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAbout, EditText etAddress, EditText etAddressParent, EditText etDate, EditText etDateOfBirth, EditText etDateOfBirthParent, EditText etGender, EditText etJob, EditText etJobParent, EditText etLocation, EditText etName, EditText etNameParent, EditText etPlaceOfBirth, EditText etPlaceOfBirthParent, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, ImageView ivCalendarDateOfBirthParent, RadioButton rbNo, RadioButton rbYes, RadioGroup rgPermission, TextView tvTitleHeader, TextView tvTitlePermission) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAbout = etAbout;
        this.etAddress = etAddress;
        this.etAddressParent = etAddressParent;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etDateOfBirthParent = etDateOfBirthParent;
        this.etGender = etGender;
        this.etJob = etJob;
        this.etJobParent = etJobParent;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameParent = etNameParent;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.etPlaceOfBirthParent = etPlaceOfBirthParent;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.genderOption = genderOption;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
        this.ivCalendarDateOfBirthParent = ivCalendarDateOfBirthParent;
        this.rbNo = rbNo;
        this.rbYes = rbYes;
        this.rgPermission = rgPermission;
        this.tvTitleHeader = tvTitleHeader;
        this.tvTitlePermission = tvTitlePermission;
    }
}
