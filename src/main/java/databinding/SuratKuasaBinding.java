/*
 * Holds final references to the widgets of a power of attorney form, keeping two parallel groups
 * of personal fields, one plain and one suffixed Receiver. The constructor stores each argument in
 * its field in order, and getRoot returns the scroll container. Besides views it holds a nested
 * GenderOptionBinding object, so widgets inside that group are reached through it. Nothing here
 * looks up, checks or creates views.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

/**
 * View binding of activity_template_surat_kuasa, the power of attorney form: the grantor, the
 * grantee, the purpose, and the stamp and signature options.
 */
public final class SuratKuasaBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    /**
     * cbSignature and cbStamp are independent CheckBox fields; this class keeps no link between
     * their states.
     */
    public final CheckBox cbStamp;
    public final EditText etAddress;
    public final EditText etAddressReceiver;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    public final EditText etDateOfBirthReceiver;
    /**
     * etGender and genderOption are both held, as two separate references.
     */
    public final EditText etGender;
    public final EditText etJob;
    public final EditText etJobReceiver;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameReceiver;
    public final EditText etP1;
    public final EditText etPlaceOfBirth;
    public final EditText etPlaceOfBirthReceiver;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * Holds a binding object rather than a view, so it has to be built before this constructor is
     * called.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final ImageView ivCalendarDateOfBirthReceiver;
    /**
     * Unlike most forms in this package, tvTitleHeader is typed EditText here, so it accepts text
     * input.
     */
    public final EditText tvTitleHeader;

    /**
     * Fifteen EditText parameters, the Receiver variants next to their plain ones, bind only by
     * position, so etName and etNameReceiver swapped at the call site compile and cross the two
     * people's data. Nulls are stored as given.
     */
    public SuratKuasaBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, CheckBox cbStamp, EditText etAddress, EditText etAddressReceiver, EditText etDate, EditText etDateOfBirth, EditText etDateOfBirthReceiver, EditText etGender, EditText etJob, EditText etJobReceiver, EditText etLocation, EditText etName, EditText etNameReceiver, EditText etP1, EditText etPlaceOfBirth, EditText etPlaceOfBirthReceiver, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, ImageView ivCalendarDateOfBirthReceiver, EditText tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.cbStamp = cbStamp;
        this.etAddress = etAddress;
        this.etAddressReceiver = etAddressReceiver;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etDateOfBirthReceiver = etDateOfBirthReceiver;
        this.etGender = etGender;
        this.etJob = etJob;
        this.etJobReceiver = etJobReceiver;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameReceiver = etNameReceiver;
        this.etP1 = etP1;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.etPlaceOfBirthReceiver = etPlaceOfBirthReceiver;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.genderOption = genderOption;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
        this.ivCalendarDateOfBirthReceiver = ivCalendarDateOfBirthReceiver;
        this.tvTitleHeader = tvTitleHeader;
    }

    /**
     * Returns the NestedScrollView passed first to the constructor, the same object as the public
     * root field.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
