/*
 * Readiness rests only on network availability, checked through AppConstants on each call. Nothing
 * is loaded or cached here, so isReady can change between calls.
 */
package ads;

import android.app.Activity;

import app.ui2.AppConstants;

/**
 * Tells the home grid whether a tap should go through the interstitial screen: it can only show
 * an ad while the device is online.
 */
public class InterstitialManager {
    public final Activity activity;

    public InterstitialManager(Activity activity) {
        this.activity = activity;
    }

    public boolean isReady() {
        return AppConstants.isNetworkAvailable(activity);
    }
}
