/*
 * Holds the views of one letter form screen as public final fields. These are text fields
 * including a file name, a nested GenderOptionBinding, two calendar icons, three ad containers, a
 * print button and a signature checkbox. The constructor stores the caller's arguments by position
 * and nothing else.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_lamaran_pekerjaan4 (Lamaran Pekerjaan 4). */
public final class LamaranPekerjaan4Binding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    public final EditText etFileName;
    public final EditText etGender;
    public final EditText etLastGraduation;
    public final EditText etLocation;
    public final EditText etName;
    /**
     * The paragraph fields are numbered 1, 2, 4, 5, 6 and 7. A loop over paragraph numbers must
     * skip 3 to match these fields.
     */
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP4;
    public final EditText etP5;
    public final EditText etP6;
    public final EditText etP7;
    public final EditText etPlaceOfBirth;
    public final EditText etRecipient;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * A nested binding passed in already built. Its cards are reached through its own fields,
     * apart from the etGender text field.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;

    /**
     * No null or type checks are made. Adjacent parameters share types, as with etDate and
     * etDateOfBirth, so swapping them compiles and binds the wrong view.
     */
    public LamaranPekerjaan4Binding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etDateOfBirth, EditText etFileName, EditText etGender, EditText etLastGraduation, EditText etLocation, EditText etName, EditText etP1, EditText etP2, EditText etP4, EditText etP5, EditText etP6, EditText etP7, EditText etPlaceOfBirth, EditText etRecipient, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etFileName = etFileName;
        this.etGender = etGender;
        this.etLastGraduation = etLastGraduation;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP4 = etP4;
        this.etP5 = etP5;
        this.etP6 = etP6;
        this.etP7 = etP7;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.etRecipient = etRecipient;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.genderOption = genderOption;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
    }
}
