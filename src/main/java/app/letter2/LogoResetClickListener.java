package app.letter2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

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
        ya.q0_2 imagePicker = this.$this_bind.imagePicker;
        if (imagePicker != null) {
            // Cancels a compression still running, so its result cannot bring back the logo after
            // removal.
            CancellationException cancellation = new CancellationException("delete logo before compress complete");
            cancellation.initCause(null);
            imagePicker.M(cancellation);
        }
        // 8 is View.GONE, hiding the remove button while no logo is set.
        this.$this_bind.getBinding().btnRemoveLogo.setVisibility(8);
        com.bumptech.glide.i_2 requestManager = com.bumptech.glide.b_2.b(this.$this_bind).h.c(this.$this_bind);
        com.bumptech.glide.h_2 builder = new com.bumptech.glide.h_2(requestManager.c, requestManager, Drawable.class, requestManager.d);
        com.bumptech.glide.h_2 loadBuilder = builder.w(Integer.valueOf(R.drawable.ic_logo_placeholder));
        Context context = builder.C;
        ConcurrentHashMap versionSignatures = y2.b_2.a;
        String packageName = context.getPackageName();
        // Caches one version key per package; putIfAbsent keeps the first key stored if two
        // threads race.
        d2.f_2 key = (d2.f_2) y2.b_2.a.get(packageName);
        if (key == null) {
            PackageInfo packageInfo = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                String ownPackageName = context.getPackageName();
                packageInfo = packageManager.getPackageInfo(ownPackageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", android.support.v4.media.c_2.a("Cannot resolve info for").append(context.getPackageName()).toString(), e);
            }
            String versionKey;
            if (packageInfo != null) {
                versionKey = String.valueOf(packageInfo.versionCode);
            } else {
                // When the package info cannot be read, a random key is used, so the cached
                // placeholder will not match later runs.
                versionKey = UUID.randomUUID().toString();
            }
            d2.f_2 newKey = new y2.d_2(versionKey);
            d2.f_2 existingKey = (d2.f_2) y2.b_2.a.putIfAbsent(packageName, newKey);
            if (existingKey != null) {
                newKey = existingKey;
            }
            key = newKey;
        }
        // Masking uiMode with 48 keeps only the night-mode bits, so the image reloads when the
        // theme switches between day and night.
        int nightModeBits = context.getResources().getConfiguration().uiMode & 48;
        y2.a_2 signature = new y2.a_2(nightModeBits, key);
        v2.g requestOptions = (v2.g) new v2.g().k(signature);
        loadBuilder.a(requestOptions).v(this.$this_bind.getBinding().ivLogo);
    }

    public LogoResetClickListener(ActivityTemplateSuratUndanganResmi activityTemplateSuratUndanganResmi) {
        this.$this_bind = activityTemplateSuratUndanganResmi;
    }
}
