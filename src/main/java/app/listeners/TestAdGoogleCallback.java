/*
 * Handles the full-screen content events of TestAdActivity's Google interstitial and reloads
 * through the ad manager's loadInterstitialAd. Each of its three events closes the loading dialog
 * if one exists. Dismissal then reloads and goes back, and a show failure reloads and tries the
 * next ad source.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.melsalix.com.Activities.TestAdActivity;

import app.ui2.AppConstants;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This differs from TestAdFullScreenCallback only in its log tag. The tag argument is not stored.
 */
public class TestAdGoogleCallback extends FullScreenContentCallback {

    public final TestAdActivity activity;

    public TestAdGoogleCallback(TestAdActivity activity, String tag) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("showGoogleInterstitialTwo", "onAdFailedToShowFullScreenContent: " + adError.toString());
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        // The ad manager reloads before any fallback, just as on dismissal.
        AppConstants.adManager.loadInterstitialAd();
        // Priorities "1" and "4" always try MoPub next, and "5" does so only when the ad network
        // name is "google"; every other combination shows the splash banner.
        if (AppConstants.interstitialPriority.equals("1") || AppConstants.interstitialPriority.equals("4") || (AppConstants.interstitialPriority.equals("5") && AppConstants.adNetworkName.equals("google"))) {
            activity.showMopubInterstitial();
        } else {
            activity.showSplashBanner();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("showGoogleInterstitialTwo", "onAdShowedFullScreenContent: ");
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        AppConstants.adManager.loadInterstitialAd();
        activity.onBackPressed();
    }
}
