/*
 * Holds the views of one letter form screen as public final fields, set only by the constructor.
 * Its text fields include a file name, a status and a contact field, alongside a LinearLayout and
 * two buttons named for appendix items. It also holds two calendar icons and ad containers. The
 * caller finds and supplies every view.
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

/** View binding of activity_template_lamaran_pekerjaan3 (Lamaran Pekerjaan 3). */
public final class LamaranPekerjaan3Binding {
    public final NestedScrollView root;
    public final Button btnAddItemAppendix;
    public final Button btnMinItemAppendix;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    public final EditText etAddress;
    public final EditText etContact;
    public final EditText etDate;
    public final EditText etDateOfBirth;
    /**
     * Holds a file-name text field as an EditText. Some sibling bindings keep a field with a
     * similar role under tvTitleHeader or tietFileTitle instead, so this name differs by screen.
     */
    public final EditText etFileName;
    public final EditText etLastGraduation;
    public final EditText etLocation;
    public final EditText etName;
    /**
     * The paragraph fields are numbered 1, 2, 4 and 6. Code that walks them by number must use
     * exactly these.
     */
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP4;
    public final EditText etP6;
    public final EditText etPlaceOfBirth;
    public final EditText etRecipient;
    public final EditText etStatus;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfBirth;
    public final LinearLayout llItemAppendix;
    public final TextView tvDescriptionAppendix;

    /**
     * A plain positional copy with no checks. The long runs of EditText and ImageView parameters
     * mean a misordered call compiles and binds the wrong views, so callers must follow this order
     * exactly.
     */
    public LamaranPekerjaan3Binding(NestedScrollView root, Button btnAddItemAppendix, Button btnMinItemAppendix, Button btnPrint, CheckBox cbSignature, EditText etAddress, EditText etContact, EditText etDate, EditText etDateOfBirth, EditText etFileName, EditText etLastGraduation, EditText etLocation, EditText etName, EditText etP1, EditText etP2, EditText etP4, EditText etP6, EditText etPlaceOfBirth, EditText etRecipient, EditText etStatus, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDateOfBirth, LinearLayout llItemAppendix, TextView tvDescriptionAppendix) {
        this.root = root;
        this.btnAddItemAppendix = btnAddItemAppendix;
        this.btnMinItemAppendix = btnMinItemAppendix;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etAddress = etAddress;
        this.etContact = etContact;
        this.etDate = etDate;
        this.etDateOfBirth = etDateOfBirth;
        this.etFileName = etFileName;
        this.etLastGraduation = etLastGraduation;
        this.etLocation = etLocation;
        this.etName = etName;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP4 = etP4;
        this.etP6 = etP6;
        this.etPlaceOfBirth = etPlaceOfBirth;
        this.etRecipient = etRecipient;
        this.etStatus = etStatus;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfBirth = ivCalendarDateOfBirth;
        this.llItemAppendix = llItemAppendix;
        this.tvDescriptionAppendix = tvDescriptionAppendix;
    }
}
