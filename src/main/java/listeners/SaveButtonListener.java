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
 * The strokes are saved without the pad's blank space and, keeping their proportions, no larger
 * than the signature box of LetterPdfTables.buildSignatureBlock, where a pixel prints as a point.
 */
public final class SaveButtonListener implements View.OnClickListener {
    public static final float BOX_WIDTH = 200f;
    public static final float BOX_HEIGHT = 100f;
    public final SignatureActivity activity;

    public SaveButtonListener(SignatureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An empty pad stores nothing and keeps the screen open, so the stored signature stays as
        // it was.
        if (activity.signaturePad.isEmpty()) {
            Toast.makeText(activity, "Tambahkan tanda tangan", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = activity.signaturePad.getTransparentSignatureBitmap(true);
        // Example: a trimmed 600×150 stroke gives min(200/600, 100/150) = 1/3, so it is saved at
        // 200×50. A scale of 1 or more leaves the bitmap as is; it is never enlarged.
        float scale = Math.min(BOX_WIDTH / bitmap.getWidth(), BOX_HEIGHT / bitmap.getHeight());
        if (scale < 1f) {
            // Math.max keeps a very thin stroke at least one pixel wide, because
            // createScaledBitmap rejects a zero size.
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        activity.getSignatureStore().saveSignature(Base64.encodeToString(out.toByteArray(), Base64.DEFAULT));
        activity.finish();
    }
}
