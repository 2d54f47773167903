/*
 * Listens to a MoPub interstitial for the splash screen and acts on the activity's
 * mopubInterstitialBackup. A load shows that backup at once. A failure destroys it and falls back
 * by priority. A dismissal destroys it and calls the activity's onBackPressed. Shown and clicked
 * events do nothing.
 */
package app.listeners;

import android.util.Log;

import app.ui2.AppConstants;

import com.melsalix.com.Activities.SplashActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

public class SplashMopubListener implements MoPubInterstitial.InterstitialAdListener {
    public final SplashActivity activity;

    public SplashMopubListener(SplashActivity activity, String tag) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.d("showMopubTwo", " Loaded");
        activity.mopubInterstitialBackup.show();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.d("showMopubTwo", "Failed : " + errorCode.toString());
        // The backup is destroyed before either fallback runs, so the failed interstitial is
        // released whichever path follows.
        activity.mopubInterstitialBackup.destroy();
        // splashInterstitialPriority holds the "spalsh_interstitial_priority" config value. "4" falls back to the
        // Google interstitial. Any other value goes straight to the splash image.
        if (AppConstants.splashInterstitialPriority.equals("4")) {
            activity.loadGoogleInterstitial();
        } else {
            activity.openSplashImage();
        }
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {

    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        activity.mopubInterstitialBackup.destroy();
        activity.onBackPressed();
    }
}
