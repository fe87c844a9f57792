/*
 * Holds final references to every widget of an invitation letter form: organisation header, letter
 * number and appendix count, event details, contact fields, signature option, logo image, progress
 * bar and three FrameLayout containers. The constructor stores each of its thirty-two arguments in
 * the field of the same name, and getRoot returns the scroll container. No view is looked up,
 * checked or created here, so whoever builds the object decides which view ends up in each field.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * View binding of activity_template_surat_undangan_resmi, the formal invitation form.
 */
public final class OfficialInvitationTemplateBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    /**
     * btnRemoveLogo and ivLogo are both held here, but this class wires no listener between them.
     */
    public final Button btnRemoveLogo;
    public final CheckBox cbSignature;
    public final EditText etAbout;
    public final EditText etAddressOfHeader;
    public final EditText etContact;
    public final EditText etCountAppendix;
    public final EditText etDate;
    public final EditText etDateOfEvent;
    public final EditText etEmail;
    public final EditText etLocation;
    public final EditText etLocationOfEvent;
    public final EditText etNameHeadOfEvent;
    public final EditText etNameOfEvent;
    public final EditText etNameOrganization;
    public final EditText etNameReceiver;
    public final EditText etNameSecretaryOfEvent;
    public final EditText etNumberOfLetter;
    public final EditText etP1;
    public final EditText etP3;
    public final EditText etTimeOfEvent;
    public final EditText etTitleOrganization;
    public final EditText etWebsite;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    /**
     * The two calendar images pair by name with etDate and etDateOfEvent.
     */
    public final ImageView ivCalendarDate;
    public final ImageView ivCalendarDateOfEvent;
    public final ImageView ivLogo;
    /**
     * progressBar is held like any other view; its visibility is never changed in this class.
     */
    public final ProgressBar progressBar;
    public final TextView tvTitleHeader;

    /**
     * Twenty EditText parameters are bound by position alone, so two swapped at the call site
     * still compile and land in the wrong fields. Each argument is stored as given, null included.
     */
    public OfficialInvitationTemplateBinding(NestedScrollView root, Button btnPrint, Button btnRemoveLogo, CheckBox cbSignature, EditText etAbout, EditText etAddressOfHeader, EditText etContact, EditText etCountAppendix, EditText etDate, EditText etDateOfEvent, EditText etEmail, EditText etLocation, EditText etLocationOfEvent, EditText etNameHeadOfEvent, EditText etNameOfEvent, EditText etNameOrganization, EditText etNameReceiver, EditText etNameSecretaryOfEvent, EditText etNumberOfLetter, EditText etP1, EditText etP3, EditText etTimeOfEvent, EditText etTitleOrganization, EditText etWebsite, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, ImageView ivCalendarDateOfEvent, ImageView ivLogo, ProgressBar progressBar, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.btnRemoveLogo = btnRemoveLogo;
        this.cbSignature = cbSignature;
        this.etAbout = etAbout;
        this.etAddressOfHeader = etAddressOfHeader;
        this.etContact = etContact;
        this.etCountAppendix = etCountAppendix;
        this.etDate = etDate;
        this.etDateOfEvent = etDateOfEvent;
        this.etEmail = etEmail;
        this.etLocation = etLocation;
        this.etLocationOfEvent = etLocationOfEvent;
        this.etNameHeadOfEvent = etNameHeadOfEvent;
        this.etNameOfEvent = etNameOfEvent;
        this.etNameOrganization = etNameOrganization;
        this.etNameReceiver = etNameReceiver;
        this.etNameSecretaryOfEvent = etNameSecretaryOfEvent;
        this.etNumberOfLetter = etNumberOfLetter;
        this.etP1 = etP1;
        this.etP3 = etP3;
        this.etTimeOfEvent = etTimeOfEvent;
        this.etTitleOrganization = etTitleOrganization;
        this.etWebsite = etWebsite;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.ivCalendarDateOfEvent = ivCalendarDateOfEvent;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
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
