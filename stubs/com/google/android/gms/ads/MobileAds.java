// Stand-in for Google Mobile Ads (not served by the registry): there is no ad network here.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context context) {
    }
}
