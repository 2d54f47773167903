/*
 * Load callback for a Google app-open ad on the splash screen. A loaded ad gets the activity's
 * fullScreenCallback and is shown over the activity at once. A failed load opens the splash image
 * instead.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.melsalix.com.Activities.SplashActivity;

public class SplashAppOpenAdCallback extends com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback {
    public final SplashActivity activity;

    public SplashAppOpenAdCallback(SplashActivity activity, String tag) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd appOpenAd) {
        super.onAdLoaded(appOpenAd);
        Log.d("splashAppOpenAd", "onAdLoaded");
        // The callback is set before show so the activity receives the events of this showing.
        appOpenAd.setFullScreenContentCallback(activity.fullScreenCallback);
        appOpenAd.show(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("splashAppOpenAd", "onAdLoaded");
        activity.openSplashImage();
    }
}
