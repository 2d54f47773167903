/*
 * Keeps an app-open ad ready for the splash flow and attaches a SplashFullScreenCallback to it.
 * Like AppOpenManager, its constructor registers it with the application and the process
 * lifecycle, and it loads from the same ad unit choice. Unlike AppOpenManager, its activity
 * callbacks are empty and it tracks no current activity. On each process ON_START it either
 * attaches the splash callback to the cached ad or, with nothing cached, starts a load. No method
 * here calls show on the ad.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.melsalix.com.Utilities.AppController;

import callbacks.SplashFullScreenCallback;

import app.ui2.AppConstants;

public class SplashAppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Null until onAdLoaded stores a result; onStart attaches the splash callback only while it is
     * set.
     */
    public AppOpenAd appOpenAd = null;
    public final AppController appController;
    /**
     * Set by the splash full-screen callback; separate from AppOpenManager.isShowingAd.
     */
    public static boolean isShowingAd = false;

    public SplashAppOpenManager(AppController appController) {
        this.appController = appController;
        this.appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /** Request an ad. */
    public void loadAd() {
        // Returns early when an ad is cached, so only the first of the requests made while nothing
        // is held goes through this guard.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        Log.d("Open SplashAppOpen", "onAdLoaded: "+ad);
                        // Stored so that the next ON_START can attach the splash callback to it.
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // The cache stays null, so the next ON_START calls loadAd again.
                        Log.d("Open SplashAppOpen", loadAdError.toString());
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        // googleOpenAdsId is the ad unit id when it is non-null and non-empty, else defaultGoogleOpenAdsId.
        if (AppConstants.googleOpenAdsId != null && !AppConstants.googleOpenAdsId.equals("")) {
            AppOpenAd.load(appController, AppConstants.googleOpenAdsId, request, 1, loadCallback);
        }else {
            AppOpenAd.load(appController, AppConstants.defaultGoogleOpenAdsId, request, 1, loadCallback);
        }
    }


    /** LifecycleObserver methods */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.

        if (!isShowingAd && appOpenAd != null) {
            Log.d("Open SplashAppOpen", "Will show ad.");
            // A new callback, given this manager, is created on every ON_START that finds an ad,
            // and it replaces any earlier callback set on the same ad.
            SplashFullScreenCallback splashCallback = new SplashFullScreenCallback(this);

            // Attaches the splash callback; the ad is not shown here.
            appOpenAd.setFullScreenContentCallback(splashCallback);

        } else {
            Log.d("Open SplashAppOpen", "Can not show ad.");
            // Example: the first ON_START after launch finds appOpenAd null and requests an ad; an
            // ON_START after the load finishes attaches the callback.
            loadAd();
        }
        Log.d("Open SplashAppOpen", "onStart");
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    /**
     * Every activity callback is left empty, so this manager holds no reference to any activity.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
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
    }

}
