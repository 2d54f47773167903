/*
 * Handles the full-screen content events of a Google interstitial shown from TestAdActivity. Each
 * of the three events closes the loading dialog when there is one. Dismissal and show failure also
 * ask the shared ad manager to load its second interstitial; dismissal then leaves the screen
 * through onBackPressed, while a show failure moves on to the next ad source.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.melsalix.com.Activities.TestAdActivity;

import app.ui2.AppConstants;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * This matches TestAdGoogleCallback except for its log tag. The tag argument is not stored.
 */
public class TestAdFullScreenCallback extends FullScreenContentCallback {

    public final TestAdActivity activity;

    public TestAdFullScreenCallback(TestAdActivity activity, String tag) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("showGoogleInterstitialTwo_", "onAdFailedToShowFullScreenContent: " + adError.toString());
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        AppConstants.adManager.loadSecondInterstitialAd();
        // MoPub is tried next for priority "1" or "4", or for "5" when the ad network name is
        // "google"; for example, "5" with "mopub", or priority "2", goes to the splash banner
        // instead.
        if (AppConstants.interstitialPriority.equals("1") || AppConstants.interstitialPriority.equals("4") || (AppConstants.interstitialPriority.equals("5") && AppConstants.adNetworkName.equals("google"))) {
            activity.showMopubInterstitial();
        } else {
            activity.showSplashBanner();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("showGoogleInterstitialTwo_", "onAdShowedFullScreenContent: ");
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        AppConstants.adManager.loadSecondInterstitialAd();
        activity.onBackPressed();
    }
}
