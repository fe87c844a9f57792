/*
 * Handles the remove-logo click by clearing the activity's logo state and deleting the temporary
 * logo file if one exists. It also cancels an image-picker job still held, hides the remove button
 * and shows the placeholder image again.
 */
package app.letter2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalvenix.suratgenerator.R;
import com.zalvenix.suratgenerator.template.ActivityTemplateSuratUndanganResmi;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class LogoResetClickListener implements View.OnClickListener {
    public final ActivityTemplateSuratUndanganResmi activity;

    @Override
    public final void onClick(View view) {
        // Clearing both the image and the selected flag puts the form back into its no-logo state.
        this.activity.logoImage = null;
        this.activity.isLogoSelected = false;
        File file = this.activity.tempFile;
        if (file != null) {
            file.delete();
        }
        kotlinx.coroutines.Job imagePicker = this.activity.imagePicker;
        if (imagePicker != null) {
            // The job is cancelled with a message naming the case where the logo is removed before
            // compression finishes. initCause(null) leaves it with no underlying cause.
            CancellationException cancellation = new CancellationException("delete logo before compress complete");
            cancellation.initCause(null);
            imagePicker.cancel(cancellation);
        }
        // The remove button stays hidden while no logo is set.
        this.activity.getBinding().btnRemoveLogo.setVisibility(View.GONE);
        Glide.with(this.activity).load(R.drawable.ic_logo_placeholder).into(this.activity.getBinding().ivLogo);
    }

    public LogoResetClickListener(ActivityTemplateSuratUndanganResmi activityTemplateSuratUndanganResmi) {
        this.activity = activityTemplateSuratUndanganResmi;
    }
}
