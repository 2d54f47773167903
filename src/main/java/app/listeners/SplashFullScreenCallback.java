/*
 * Handles the full-screen content events of SplashActivity's Google interstitial. Dismissal moves
 * on to the next screen. A failure to show either tries a MoPub interstitial or falls back to the
 * splash image, depending on the configured splash priority.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.melsalix.com.Activities.SplashActivity;

import app.ui2.AppConstants;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * The tag argument is not stored.
 */
public class SplashFullScreenCallback extends FullScreenContentCallback {

    public final SplashActivity activity;

    public SplashFullScreenCallback(SplashActivity activity, String tag) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.d("showGoogleInstitial", "onAdShowedFullScreenContent");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("showGoogleInstitial", "onAdFailedToShowFullScreenContent: " + adError);
        // Only priorities "1" and "5" get the MoPub fallback; any other value, such as "2", goes
        // straight to the splash image.
        if (AppConstants.splashInterstitialPriority.equals("1") || AppConstants.splashInterstitialPriority.equals("5")) {
            SplashActivity.loadMopubInterstitial(activity);
        } else {
            activity.openSplashImage();
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        activity.openNextScreen();
    }
}
