/*
 * Listens to TestAdActivity's MoPub interstitial. A loaded ad closes the loading dialog and is
 * shown at once through mopubInterstitialTwo. Dismissal closes the dialog, destroys that
 * interstitial and goes back. A load failure hands over to the Google interstitial or the splash
 * banner, and shown and clicked events are ignored.
 */
package app.listeners;

import android.util.Log;

import com.melsalix.com.Activities.TestAdActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import app.ui2.AppConstants;

/**
 * This is the MoPub step of the TestAdActivity fallback chain. The tag argument is not stored.
 */
public class TestAdMopubListener implements MoPubInterstitial.InterstitialAdListener {

    public final TestAdActivity activity;

    public TestAdMopubListener(TestAdActivity activity, String tag) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        Log.d("showMopubTwo_In", " onInterstitialLoaded");
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        activity.mopubInterstitialTwo.show();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.d("showMopubTwo_In", "onInterstitialFailed : " + errorCode.toString());
        // Google is tried next for priority "2", or for "5" when the network name is "mopub".
        // Together with the Google callbacks' conditions, this means no priority value passes a
        // failure back and forth forever; for example, priority "1" goes Google, then MoPub, then
        // the splash banner.
        if (AppConstants.interstitialPriority.equals("2") || (AppConstants.interstitialPriority.equals("5") && AppConstants.adNetworkName.equals("mopub"))) {
            activity.showGoogleInterstitial();
        } else {
            activity.showSplashBanner();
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
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        activity.mopubInterstitialTwo.destroy();
        activity.onBackPressed();
    }
}
