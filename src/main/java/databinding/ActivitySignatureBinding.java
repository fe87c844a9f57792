/*
 * Groups the signature screen's root, its two buttons and its drawing pad into public final
 * fields. It has no inflate method; the caller passes in every view.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gcacace.signaturepad.views.SignaturePad;

/** View binding of activity_signature. */
public final class ActivitySignatureBinding {
    public final ConstraintLayout root;
    public final Button clearButton;
    public final Button saveButton;
    public final SignaturePad signaturePad;

    public ActivitySignatureBinding(ConstraintLayout root, Button clearButton, Button saveButton, SignaturePad signaturePad) {
        this.root = root;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.signaturePad = signaturePad;
    }
}
