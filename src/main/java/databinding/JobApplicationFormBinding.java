/*
 * Holds the views of one long form screen. These are text fields, a LinearLayout and two buttons
 * named for appendix items, a nested GenderOptionBinding, two calendar icons and three ad
 * containers. The constructor only stores what the caller passes. Finding the views, and building
 * the nested gender binding from its own root, happens outside this class, before construction.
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

/** View binding of activity_template_lamaran_pekerjaan (Lamaran Pekerjaan). The file-name field is tv_title_header. */
public final class JobApplicationFormBinding {
    public final NestedScrollView root;
    public final Button btnAddItemAppendix;
    public final Button btnMinItemAppendix;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etContact;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    public final EditText etEmail;
    /**
     * Both this text field and the genderOption binding are held here. Nothing in this class links
     * the two, so any syncing between them belongs to the screen code.
     */
    public final EditText etGender;
    public final EditText etLastGraduation;
    public final EditText etLocation;
    public final EditText etName;
    public final EditText etNameSigner;
    /**
     * The paragraph fields are numbered 1, 2, 4, 5 and 7. Code that walks them by number must use
     * exactly these, or it will look for a field that is not declared.
     */
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP4;
    public final EditText etP5;
    public final EditText etP7;
    public final EditText etPlaceOfBirth;
    public final EditText etRecipient;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * A nested binding rather than a View. It is passed in already built, and its root and two
     * cards are reached through its own fields.
     */
    public final GenderOptionBinding genderOption;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final LinearLayout llItemAppendix;
    public final TextView tvDescriptionAppendix;
    public final TextView tvTitleHeader;

    /**
     * A positional copy with no checks. With a long run of EditText parameters, a swapped argument
     * compiles and silently binds one field to another's view, so callers must follow this exact
     * order.
     */
    public JobApplicationFormBinding(NestedScrollView root, Button btnAddItemAppendix, Button btnMinItemAppendix, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etContact, EditText etDate, EditText etDateOfBirth, EditText etEmail, EditText etGender, EditText etLastGraduation, EditText etLocation, EditText etName, EditText etNameSigner, EditText etP1, EditText etP2, EditText etP4, EditText etP5, EditText etP7, EditText etPlaceOfBirth, EditText etRecipient, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, GenderOptionBinding genderOption, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, LinearLayout llItemAppendix, TextView tvDescriptionAppendix, TextView tvTitleHeader) {
        this.root = root;
        this.btnAddItemAppendix = btnAddItemAppendix;
        this.btnMinItemAppendix = btnMinItemAppendix;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etContact = etContact;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etEmail = etEmail;
        this.etGender = etGender;
        this.etLastGraduation = etLastGraduation;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etNameSigner = etNameSigner;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP4 = etP4;
        this.etP5 = etP5;
        this.etP7 = etP7;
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
}
