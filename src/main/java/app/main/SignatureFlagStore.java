/*
 * Reads a boolean flag under the key data_signature in the preferences file of the same name,
 * giving false when unset. SignaturePrefs uses the same file.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

public final class SignatureFlagStore {
    public final SharedPreferences prefs;

    public SignatureFlagStore(Context ctx) {
        this.prefs = ctx.getSharedPreferences("data_signature", Context.MODE_PRIVATE);
    }

    public final boolean isSignatureSaved() {
        return this.prefs.getBoolean("data_signature", false);
    }
}
