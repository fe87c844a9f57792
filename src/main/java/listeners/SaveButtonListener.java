package listeners;

import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import com.zalvenix.suratgenerator.signature.SignatureActivity;

import java.io.ByteArrayOutputStream;

/**
 * Saves the drawn signature as a PNG in Base64 under "signature" of the "data_signature"
 * preferences, where the letters read it, and closes the screen. An empty pad saves nothing.
 */
public final class SaveButtonListener implements View.OnClickListener {
    public final SignatureActivity activity;

    public SaveButtonListener(SignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.signaturePad.isEmpty()) {
            Toast.makeText(activity, "Tambahkan tanda tangan", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = activity.signaturePad.getTransparentSignatureBitmap();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        activity.getSignatureStore().saveSignatureToBase64(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        activity.finish();
    }
}
