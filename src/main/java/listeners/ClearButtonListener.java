/*
 * Clears the strokes on the held SignatureActivity's signature pad on each click, and does nothing
 * else.
 */
package listeners;

import android.view.View;

import com.zalvenix.suratgenerator.signature.SignatureActivity;

/** Wipes the signature pad. */
public final class ClearButtonListener implements View.OnClickListener {
    public final SignatureActivity activity;

    public ClearButtonListener(SignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.signaturePad.clear();
    }
}
