/*
 * Stores ad unit ID strings in a private preferences file named data_id_ad, under keys the caller
 * chooses. A read of an absent key falls back to a string resource, with separate backup resources
 * for banner and interstitial IDs.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalvenix.suratgenerator.R;

public final class AdIdStore {
    public final Context context;
    public final SharedPreferences prefs;

    public AdIdStore(Context ctx) {
        this.context = ctx;
        this.prefs = ctx.getSharedPreferences("data_id_ad", Context.MODE_PRIVATE);
    }

    public final String getBannerAdId(String key) {
        return String.valueOf(this.prefs.getString(key, this.context.getString(R.string.ID_AD_BANNER_BACKUP)));
    }

    public final String getInterstitialAdId(String key) {
        return String.valueOf(this.prefs.getString(key, this.context.getString(R.string.ID_AD_INTERS_BACKUP)));
    }

    /**
     * The save uses apply, so later reads see the value at once from memory while the disk write
     * finishes in the background.
     */
    public final void saveAdId(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }
}
