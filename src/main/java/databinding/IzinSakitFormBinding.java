/*
 * Holds the views of a form screen as public final fields, set only by the constructor. The form
 * has two date fields, each paired with its own calendar icon. Nothing here looks views up;
 * whoever builds the binding supplies every view.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of activity_template_izin_sakit_lampiran: the file title, the student's details,
 * the day of absence, the school, place and date.
 */
public final class IzinSakitFormBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etDate;
    public final EditText etDatePermission;
    public final EditText etGrade;
    public final EditText etIdNumber;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameSchool;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDatePermission;
    /**
     * This is the one Material TextInputEditText field. Because it subclasses EditText, code
     * handling the other text fields can treat it the same way, though it is kept at its specific
     * type here.
     */
    public final TextInputEditText tietFileTitle;

    /**
     * Arguments are stored by position without checks. etDate and etDatePermission share a type,
     * as do ivCalendarDate and ivCalendarDatePermission, so swapping either pair compiles and
     * crosses the two date inputs.
     */
    public IzinSakitFormBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etDatePermission, EditText etGrade, EditText etIdNumber, EditText etLocation, EditText etName, EditText etNameSchool, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDatePermission, TextInputEditText tietFileTitle) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etDatePermission = etDatePermission;
        this.etGrade = etGrade;
        this.etIdNumber = etIdNumber;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameSchool = etNameSchool;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDatePermission = ivCalendarDatePermission;
        this.tietFileTitle = tietFileTitle;
    }
}
