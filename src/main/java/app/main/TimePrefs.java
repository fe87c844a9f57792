/*
 * Opens the private data_time_2 preferences file and exposes it directly, with no accessors around
 * it.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

public final class TimePrefs {
    public final SharedPreferences prefs;

    public TimePrefs(Context ctx) {
        this.prefs = ctx.getSharedPreferences("data_time_2", Context.MODE_PRIVATE);
    }
}
