/*
 * Holds the views of one letter form screen for direct field access. It has text fields including
 * religion, a LinearLayout and two buttons named for appendix items, a nested GenderOptionBinding,
 * two calendar icons and ad containers. The constructor stores the caller's arguments by position
 * and does nothing else. getRoot exposes the stored scroll view.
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
 * View binding of activity_template_lamaran_pekerjaan_kafe (Lamaran Pekerjaan Kafe), constructor order as the screen's
 * initializer passes it.
 */
public final class LamaranKafeBinding {
    public final NestedScrollView root;
    public final Button btnAddItemAppendix;
    public final Button btnMinItemAppendix;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    /**
     * Unlike JobApplicationFormBinding and LamaranGuruBinding, this class declares no etContact
     * field. Code shared across those screens must not expect one here.
     */
    public final EditText etAddress;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    public final EditText etGender;
    public final EditText etLastGraduation;
    public final EditText etLocation;
    public final EditText etName;
    /**
     * The paragraph fields are numbered 1, 2, 4, 5 and 7, matching JobApplicationFormBinding but
     * not LamaranGuruBinding, which has 3 instead of 4.
     */
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP4;
    public final EditText etP5;
    public final EditText etP7;
    public final EditText etPlaceOfBirth;
    public final EditText etRecipient;
    public final EditText etReligion;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * A prebuilt nested binding. Its two cards live under genderOption, separate from the etGender
     * text field above.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final LinearLayout llItemAppendix;
    public final TextView tvDescriptionAppendix;
    public final TextView tvTitleHeader;

    /**
     * Positional assignment without checks. Same-typed neighbours such as etDate and
     * etDateOfBirth, or ivCalendarDate and ivCalendarDateOfBirth, can be swapped at the call site
     * without a compile error.
     */
    public LamaranKafeBinding(NestedScrollView root, Button btnAddItemAppendix, Button btnMinItemAppendix, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etDate, EditText etDateOfBirth, EditText etGender, EditText etLastGraduation, EditText etLocation, EditText etName, EditText etP1, EditText etP2, EditText etP4, EditText etP5, EditText etP7, EditText etPlaceOfBirth, EditText etRecipient, EditText etReligion, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, LinearLayout llItemAppendix, TextView tvDescriptionAppendix, TextView tvTitleHeader) {
        this.root = root;
        this.btnAddItemAppendix = btnAddItemAppendix;
        this.btnMinItemAppendix = btnMinItemAppendix;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etGender = etGender;
        this.etLastGraduation = etLastGraduation;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP4 = etP4;
        this.etP5 = etP5;
        this.etP7 = etP7;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.etRecipient = etRecipient;
        this.etReligion = etReligion;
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
     * Returns the same reference as the public root field, set once by the constructor.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
