/*
 * Saves and reads a signature string under the key signature in the data_signature preferences
 * file. A read gives an empty string when nothing is stored.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

public final class SignaturePrefs {
    public final SharedPreferences prefs;

    public SignaturePrefs(Context ctx) {
        this.prefs = ctx.getSharedPreferences("data_signature", Context.MODE_PRIVATE);
    }

    public final String getSignature() {
        return String.valueOf(this.prefs.getString("signature", ""));
    }

    public final void saveSignature(String base64) {
        this.prefs.edit().putString("signature", base64).apply();
    }
}
