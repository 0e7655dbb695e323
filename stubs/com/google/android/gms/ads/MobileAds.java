// Stand-in for the mobile-ads initialiser: a plain stand-in, there is no ad service to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        // Nothing to initialise: this stand-in loads no ads.
    }
}
