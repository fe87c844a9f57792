/*
 * Bundles references to the views of one form layout into public final fields that are fixed by
 * the constructor, and getRoot returns the top-level container. Its inputs are eleven EditText
 * fields plus one checkbox and one button, alongside three FrameLayouts, one ImageView and a
 * header TextView.
 */
package databinding;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/** View binding of activity_template_permohonan_magang_kerja. */
public final class ActivityTemplatePermohonanMagangKerjaBinding {
    public final NestedScrollView root;
    public final Button btnPrint;
    public final CheckBox cbSignature;
    /**
     * etCountAppendix is an ordinary EditText, and this class does not parse or limit what is
     * typed into it.
     */
    public final EditText etCountAppendix;
    public final EditText etDate;
    public final EditText etLocation;
    public final EditText etNameSigner;
    public final EditText etP1;
    public final EditText etP2;
    public final EditText etP3;
    public final EditText etP4;
    public final EditText etP5;
    public final EditText etPerihal;
    public final EditText etRecipient;
    public final FrameLayout flAdView;
    public final FrameLayout flAdView2;
    public final FrameLayout flAdViewB;
    public final ImageView ivCalendarDate;
    public final TextView tvTitleHeader;

    /**
     * Stores nineteen references in declaration order without null checks. Eleven of them are
     * EditText, so a swapped pair still compiles and binds the wrong view.
     */
    public ActivityTemplatePermohonanMagangKerjaBinding(NestedScrollView root, Button btnPrint, CheckBox cbSignature, EditText etCountAppendix, EditText etDate, EditText etLocation, EditText etNameSigner, EditText etP1, EditText etP2, EditText etP3, EditText etP4, EditText etP5, EditText etPerihal, EditText etRecipient, FrameLayout flAdView, FrameLayout flAdView2, FrameLayout flAdViewB, ImageView ivCalendarDate, TextView tvTitleHeader) {
        this.root = root;
        this.btnPrint = btnPrint;
        this.cbSignature = cbSignature;
        this.etCountAppendix = etCountAppendix;
        this.etDate = etDate;
        this.etLocation = etLocation;
        this.etNameSigner = etNameSigner;
        this.etP1 = etP1;
        this.etP2 = etP2;
        this.etP3 = etP3;
        this.etP4 = etP4;
        this.etP5 = etP5;
        this.etPerihal = etPerihal;
        this.etRecipient = etRecipient;
        this.flAdView = flAdView;
        this.flAdView2 = flAdView2;
        this.flAdViewB = flAdViewB;
        this.ivCalendarDate = ivCalendarDate;
        this.tvTitleHeader = tvTitleHeader;
    }

    /**
     * Returns the stored root itself; nothing is looked up again.
     */
    public NestedScrollView getRoot() {
        return root;
    }
}
