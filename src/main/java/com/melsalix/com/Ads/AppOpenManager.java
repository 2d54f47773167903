/*
 * Loads and shows one app-open ad for the whole process. The constructor hooks this object into
 * two places: the activity callbacks keep currentActivity pointing at the last started or resumed
 * activity, and the process lifecycle calls onStart on each ON_START. onStart asks showAd to
 * display the cached ad over currentActivity unless that activity is the splash screen, and with
 * no cached ad showAd starts a load instead. The cached appOpenAd and the static isShowingAd flag
 * are the shared state. The load callback fills appOpenAd, and dismissing the ad or failing to
 * show it clears it again.
 */
package com.melsalix.com.Ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Utilities.AppController;

import app.ui2.AppConstants;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Kept in a field that each loadAd call replaces; the ad SDK reports the load result through
     * it later, not during the load call.
     */
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Null until a load succeeds, and null again after the ad is dismissed or fails to show; both
     * loadAd and showAd branch on it.
     */
    public AppOpenAd appOpenAd = null;
    public final AppController appController;
    /**
     * Written by onActivityStarted and onActivityResumed and set to null in onActivityDestroyed;
     * showAd displays the ad over whatever it holds.
     */
    public Activity currentActivity;
    /**
     * Static, so every AppOpenManager instance shares it; it turns true only once the ad is on
     * screen and false on dismissal.
     */
    public static boolean isShowingAd = false;

    public AppOpenManager(AppController appController) {
        this.appController = appController;
        // Both registrations happen in the constructor, so each new instance adds another set of
        // callbacks to the same application and process.
        this.appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void loadAd() {
        // Returns early only when an ad is already held; a request that is still loading does not
        // set appOpenAd.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        Log.d("Open AppOpenManager", "onAdLoaded: "+ad);
                        // Caching the ad here is what lets the next ON_START show it.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // On failure appOpenAd stays null, so the next showAd call takes its else
                        // branch and requests again.
                        Log.d("Open AppOpenManager", loadAdError.toString());
                    }
                };
        AdRequest request = new AdRequest.Builder().build();

        // googleOpenAdsId is the ad unit id when it is non-null and non-empty; otherwise
        // defaultGoogleOpenAdsId is used as is.
        if (AppConstants.googleOpenAdsId != null && !AppConstants.googleOpenAdsId.equals("")) {
            AppOpenAd.load(appController, AppConstants.googleOpenAdsId, request, 1, loadCallback);
        }else {
            AppOpenAd.load(appController, AppConstants.defaultGoogleOpenAdsId, request, 1, loadCallback);
        }
    }

    /** Shows the ad if one isn't already showing. */
    public void showAd() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        if (!isShowingAd && appOpenAd != null) {
            Log.d("Open AppOpenManager", "Will show ad.");
            // The callback is attached just before show, so its handlers clear the cache for this
            // ad.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Drop the shown ad so a fresh one gets loaded.
                            appOpenAd = null;
                            isShowingAd = false;
                            Log.d("AdDismiss", "Dismiss");

                            // appOpenAd was just set to null, so this call passes loadAd's guard
                            // and requests a new ad at once.
                            loadAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // The failed ad is dropped, so the next start loads a fresh one.
                            appOpenAd = null;
                            Log.d("Open AppOpenManager", "Failed To Show FullScreen Content");
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                            // Set here rather than before show(), so the flag is true only once
                            // content has actually appeared.
                            isShowingAd = true;
                        }
                    };
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Displayed over the activity most recently started or resumed.
            appOpenAd.show(currentActivity);

        } else {
            Log.d("Open AppOpenManager", "Can not show ad.");
            // Example: with no ad cached, a foreground start triggers a load; with an ad already
            // on screen, loadAd returns early because appOpenAd is still set.
            loadAd();
        }
    }

    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        try {
            // The splash activity is skipped, so this manager does not display an ad over it.
            if (!(currentActivity instanceof SplashActivity)) {
                showAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppConstants.logKeyValue("appOpenAds", e.getMessage());
        }

        Log.d("Open AppOpenManager", "onStart");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        // Recorded on both start and resume, so currentActivity follows the activity in the
        // foreground.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Set to null whenever any activity is destroyed, even one that is not currentActivity.
        currentActivity = null;
    }

}
