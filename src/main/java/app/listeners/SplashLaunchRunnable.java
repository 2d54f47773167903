/*
 * Starts the splash ad flow chosen by AppConstants.splashInterstitialPriority when run on behalf
 * of a SplashDataListener. Codes 1, 2, 4 and 5 hand off to SplashActivity methods. Code 3 builds a
 * GreedyGame interstitial with a SplashAdListener. Code 6 loads an app-open ad, either through the
 * Mobile Ads AppOpenAd or through GGAppOpenAdsImpl depending on openAdsType. Wherever an ad id is
 * read, a null or empty configured id falls back to the matching default constant in AppConstants.
 */
package app.listeners;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.melsalix.com.Activities.SplashActivity;

import app.ui2.AppConstants;

public class SplashLaunchRunnable implements Runnable {

    public final SplashDataListener owner;

    public SplashLaunchRunnable(SplashDataListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The configured splash ad type decides which ad flow runs
        switch (AppConstants.splashInterstitialPriority) {
            // Types "1", "4" and any unknown value all call loadGoogleInterstitial. splashInterstitialPriority is
            // never null: it defaults to "1" and the config stores a string.
            case "1": {
                owner.activity.loadGoogleInterstitial();
                break;
            }
            case "2": {
                // Unlike the other cases, this one calls a static SplashActivity method and passes
                // the activity in.
                SplashActivity.loadMopubInterstitial(this.owner.activity);
                break;
            }
            case "3": {
                SplashActivity activity = this.owner.activity;
                String interstitialId = AppConstants.ggInterstitialId;
                // A null or empty ggInterstitialId selects defaultGgInterstitialId, so an
                // interstitial is built on either path.
                if (interstitialId != null && !interstitialId.equals("")) {
                    activity.greedyGameInterstitial = new GGInterstitialAd(activity, AppConstants.ggInterstitialId);
                } else {
                    activity.greedyGameInterstitial = new GGInterstitialAd(activity, AppConstants.defaultGgInterstitialId);
                }
                // The interstitial is stored on the activity, so it stays referenced there after
                // this runnable returns.
                GGInterstitialAd interstitialAd = activity.greedyGameInterstitial;
                SplashAdListener adListener = new SplashAdListener(activity);
                interstitialAd.setListener(adListener);
                // loadAd is called only after setListener, so SplashAdListener is attached before
                // the load begins.
                activity.greedyGameInterstitial.loadAd();
                break;
            }
            case "5": {
                this.owner.activity.openSplashImage();
                break;
            }
            case "4": {
                this.owner.activity.loadGoogleInterstitial();
                break;
            }
            case "6": {
                SplashActivity activity = this.owner.activity;
                // Only openAdsType "1" takes this path; every other value uses GGAppOpenAdsImpl
                // below. openAdsType defaults to "1" and the config stores a string, so it is never null.
                if (AppConstants.openAdsType.equals("1")) {
                    SplashAppOpenAdCallback callback = new SplashAppOpenAdCallback(activity, "splashAppOpenAd");
                    com.google.android.gms.ads.AdRequest.Builder requestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
                    // The request comes from an untouched builder, so it carries no keywords or
                    // extras.
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(requestBuilder);
                    String appOpenAdId = AppConstants.googleOpenAdsId;
                    if (appOpenAdId != null && !appOpenAdId.equals("")) {
                        // Each load is followed by a break, so exactly one AppOpenAd.load runs:
                        // with googleOpenAdsId when it is set, otherwise with
                        // defaultGoogleOpenAdsId.
                        com.google.android.gms.ads.appopen.AppOpenAd.load(activity, AppConstants.googleOpenAdsId, adRequest, 1, callback);
                        break;
                    }
                    com.google.android.gms.ads.appopen.AppOpenAd.load(activity, AppConstants.defaultGoogleOpenAdsId, adRequest, 1, callback);
                    break;
                }
                fc.a_2 orientation = fc.a_2.PORTRAIT;
                GGAppOpenAdsImpl appOpenAds = (GGAppOpenAdsImpl) fc.c_2.a;
                appOpenAds.r = orientation;
                // The orientation and the AppOpenAdListener are assigned on appOpenAds before the
                // id call below.
                appOpenAds.q = new AppOpenAdListener(activity);
                String ggAppOpenId = AppConstants.ggAppOpenAdId;
                // A null or empty ggAppOpenAdId falls back to defaultGgAppOpenAdId, following the
                // same rule as the interstitial ids.
                if (ggAppOpenId != null && !ggAppOpenId.equals("")) {
                    appOpenAds.a(AppConstants.ggAppOpenAdId);
                    break;
                }
                appOpenAds.a(AppConstants.defaultGgAppOpenAdId);
                break;
            }
            default: {
                this.owner.activity.loadGoogleInterstitial();
                break;
            }
        }
    }
}
