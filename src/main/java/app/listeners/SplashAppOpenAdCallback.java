package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.melsalix.com.Activities.SplashActivity;

/**
 * Shows the splash app-open ad as soon as it loads.
 */
public class SplashAppOpenAdCallback extends v5.a_2.a_3 {
    public final SplashActivity activity;

    public SplashAppOpenAdCallback(SplashActivity activity, String string) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(v5.a_2 appOpenAd) {
        super.onAdLoaded(appOpenAd);
        Log.d("splashAppOpenAd", "onAdLoaded");
        appOpenAd.b(activity.fullScreenCallback);
        appOpenAd.c(activity);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("splashAppOpenAd", "onAdLoaded");
        // A load failure skips the ad entirely and goes to the splash image.
        activity.openSplashImage();
    }
}
