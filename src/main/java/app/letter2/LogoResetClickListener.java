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

/**
 * Clears the chosen logo and shows the placeholder image again.
 */
public final class LogoResetClickListener implements View.OnClickListener {
    public final ActivityTemplateSuratUndanganResmi $this_bind;

    @Override
    public final void onClick(View view) {
        this.$this_bind.logoImage = null;
        this.$this_bind.isLogoSelected = false;
        File file = this.$this_bind.tempFile;
        if (file != null) {
            // The result of delete is ignored; a missing or undeletable temp file does not stop
            // the reset.
            file.delete();
        }
        kotlinx.coroutines.Job imagePicker = this.$this_bind.imagePicker;
        if (imagePicker != null) {
            // Cancels a compression still running, so its result cannot bring back the logo after
            // removal.
            CancellationException cancellation = new CancellationException("delete logo before compress complete");
            cancellation.initCause(null);
            imagePicker.cancel(cancellation);
        }
        // 8 is View.GONE, hiding the remove button while no logo is set.
        this.$this_bind.getBinding().btnRemoveLogo.setVisibility(8);
        Glide.with(this.$this_bind).load(R.drawable.ic_logo_placeholder).into(this.$this_bind.getBinding().ivLogo);
    }

    public LogoResetClickListener(ActivityTemplateSuratUndanganResmi activityTemplateSuratUndanganResmi) {
        this.$this_bind = activityTemplateSuratUndanganResmi;
    }
}
