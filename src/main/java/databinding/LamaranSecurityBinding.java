/*
 * Holds the views of one letter form screen for direct field access. It has text fields including
 * company and religion, a LinearLayout and two buttons named for appendix items, a nested
 * GenderOptionBinding, two calendar icons and ad containers. The constructor only stores what the
 * caller passes. getRoot returns the stored scroll view.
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
 * View binding of activity_template_lamaran_pekerjaan_security (Lamaran Pekerjaan Security), constructor order as the screen's
 * initializer passes it.
 */
public final class LamaranSecurityBinding {
    public final NestedScrollView root;
    public final Button btnAddItemAppendix;
    public final Button btnMinItemAppendix;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    /**
     * This class declares no numbered paragraph fields. Shared code that reads etP fields from
     * sibling bindings cannot be applied here unchanged.
     */
    public final EditText etCompany;
    public final EditText etContact;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    public final EditText etGender;
    public final EditText etLastGraduation;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etPlaceOfBirth;
    public final EditText etRecipient;
    public final EditText etReligion;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * A prebuilt nested binding. Its cards are separate from the etGender text field declared
     * above.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final LinearLayout llItemAppendix;
    public final TextView tvDescriptionAppendix;
    public final TextView tvTitleHeader;

    /**
     * Each argument is stored in the same-named field, in order, with no checks. Long runs of
     * EditText parameters mean a swapped argument compiles silently.
     */
    public LamaranSecurityBinding(NestedScrollView root, Button btnAddItemAppendix, Button btnMinItemAppendix, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etCompany, EditText etContact, EditText etDate, EditText etDateOfBirth, EditText etGender, EditText etLastGraduation, EditText etLocation, EditText etName, EditText etPlaceOfBirth, EditText etRecipient, EditText etReligion, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, LinearLayout llItemAppendix, TextView tvDescriptionAppendix, TextView tvTitleHeader) {
        this.root = root;
        this.btnAddItemAppendix = btnAddItemAppendix;
        this.btnMinItemAppendix = btnMinItemAppendix;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etCompany = etCompany;
        this.etContact = etContact;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etGender = etGender;
        this.etLastGraduation = etLastGraduation;
        this.etLocation = etLocation;
        this.etName = etName;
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
     * Returns the same reference as the public root field, which is fixed at construction.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
