// Stand-in for Google Mobile Ads MobileAds (not served here): initialisation completes at once; holds the test switch for every Google ad load.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.initialization.InitializationStatus;

public final class MobileAds {
    /**
     * Test switch for all Google Mobile Ads stand-ins, false by default: when true, every load
     * delivers a test ad instead of answering "No fill." (code 3). Only tests set it.
     */
    public static boolean testFill = false;

    private MobileAds() {
    }

    /** Completes at once and tells the listener. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // The listener is called before initialize returns, whereas Google's calls it
        // asynchronously.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
