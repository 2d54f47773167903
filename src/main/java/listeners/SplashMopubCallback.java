/*
 * All state goes through the activity's fields, so the listener can make and store the backup unit
 * there.
 */
package listeners;

import android.util.Log;

import com.melsalix.com.Activities.SplashActivity;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;

import app.listeners.SplashMopubListener;
import app.ui2.AppConstants;

/**
 * The splash MoPub interstitial: shown as soon as it loads; on failure the backup unit is tried
 * through SplashMopubListener, as TestAdActivity does with its second MoPub unit; closing it
 * moves the splash on. The second argument is not stored.
 */
public class SplashMopubCallback implements MoPubInterstitial.InterstitialAdListener {
    public final SplashActivity activity;

    public SplashMopubCallback(SplashActivity activity, String tag) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialLoaded(MoPubInterstitial interstitial) {
        // The activity's mopubInterstitial is shown rather than the interstitial passed in, so
        // that field must be the ad this listener was set on.
        activity.mopubInterstitial.show();
    }

    @Override
    public void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode) {
        Log.d("showMopub", "Failed : " + errorCode);
        // A null or empty mopubInterstitialExitId falls back to defaultMopubInterstitialExitId, so
        // "" uses the default unit.
        if (AppConstants.mopubInterstitialExitId != null && !AppConstants.mopubInterstitialExitId.equals("")) {
            activity.mopubInterstitialBackup = new MoPubInterstitial(activity, AppConstants.mopubInterstitialExitId);
        } else {
            activity.mopubInterstitialBackup = new MoPubInterstitial(activity, AppConstants.defaultMopubInterstitialExitId);
        }
        // The backup is stored on the activity so it outlives this call; what happens after that
        // is up to SplashMopubListener with the tag "showMopubTwo".
        activity.mopubInterstitialBackup.setInterstitialAdListener(new SplashMopubListener(activity, "showMopubTwo"));
        activity.mopubInterstitialBackup.load();
    }

    @Override
    public void onInterstitialShown(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialClicked(MoPubInterstitial interstitial) {
    }

    @Override
    public void onInterstitialDismissed(MoPubInterstitial interstitial) {
        // The interstitial is destroyed before onBackPressed moves the splash on the way the back
        // key would.
        activity.mopubInterstitial.destroy();
        activity.onBackPressed();
    }
}
