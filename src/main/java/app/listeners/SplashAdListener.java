/*
 * Reacts to the splash interstitial's events for SplashActivity. A loaded ad is shown at once
 * through the activity's greedyGameInterstitial, and closing it moves on to the next screen. A
 * failure to load or to show falls back to the splash image, and opening is only logged.
 */
package app.listeners;

import android.util.Log;

import callbacks.Callback;

import com.melsalix.com.Activities.SplashActivity;

import errors.GgAdError;

public class SplashAdListener implements Callback {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

        @Override
        public void onAdLoadFailed(GgAdError ggAdError) {
            activity.openSplashImage();
            Log.d("GGADS Splash", "onAdLoadFailed " + ggAdError);
        }

        @Override
        public void onAdLoaded() {
            Log.d("GGADS Splash", "onAdLoaded");
            activity.greedyGameInterstitial.show(activity);
        }

        @Override
        public void onAdOpened() {
            Log.d("GGADS Splash", "Ad Opened");
        }

        @Override
        public void onAdClosed() {
            activity.openNextScreen();
        }

        @Override
        public void onAdShowFailed() {
            activity.openSplashImage();
            Log.d("GGADS Splash", "onAdShowFailed" );
        }

}
