/*
 * Reacts to app-open ad events for a SplashActivity through the fc.b_2 callbacks. The methods a
 * and g both open the splash image and log, d only logs, and c opens the next screen and clears q
 * on the shared GGAppOpenAdsImpl held in fc.c_2.a. onAdLoaded decides whether to show an ad. It
 * reads load state from that shared object and calls its stored listener's g when nothing is
 * loaded or the p flag is set. Otherwise it branches on the partner type, either showing a Google
 * app-open ad itself or passing the APP_OPEN type to the manager.
 */
package app.listeners;

import android.util.Log;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;
import com.melsalix.com.Activities.SplashActivity;

import java.util.Date;

import ad.init.h3_2;

public class AppOpenAdListener implements fc.b_2 {
    public final SplashActivity activity;

    public AppOpenAdListener(SplashActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(errors.GgAdError error) {
        // Print Ad load failed error message
        activity.openSplashImage();
        Log.d("GGAppOpenAds", "AppOpenAd load failed " + error);
    }

    @Override
    public void onAdLoaded() {


        Log.d("GGAppOpenAds", "onAdLoaded: ");

        // fc.c_2.a must hold a GGAppOpenAdsImpl, or this cast throws ClassCastException.
        GGAppOpenAdsImpl appOpenAds = (GGAppOpenAdsImpl) fc.c_2.a;

        // This stays false unless both the manager and its current instance exist, so a missing
        // manager is handled like an unloaded ad.
        boolean isAdLoaded = false;

        com.greedygame.sdkx.core.r_2 mainAdManager = appOpenAds.t;

        if (mainAdManager != null) {
            com.greedygame.sdkx.core.d_2 currentAdInstance = mainAdManager.w();
            if (currentAdInstance != null) {
                isAdLoaded = currentAdInstance.q;
            }
        }


        if (!isAdLoaded) {
            xb.d_2.c(z.a_2.h(appOpenAds), "Ad is not loaded");
            fc.b_2 ggListener = appOpenAds.q;
            if (ggListener != null) {
                ggListener.g();
            }
        } else if (appOpenAds.p) {
            xb.d_2.c(z.a_2.h(appOpenAds), "Ad is already being shown");
            fc.b_2 ggListener = appOpenAds.q;
            if (ggListener != null) {
                ggListener.g();
            }
        } else {
            // The manager is read again from t, and if it is null here nothing is shown and no
            // listener is called.
            com.greedygame.sdkx.core.r_2 currentManager = appOpenAds.t;


            if (currentManager != null) {
                com.greedygame.core.uii.a_2.a_3 adType = com.greedygame.core.uii.a_2.a_3.APP_OPEN;


                final com.greedygame.sdkx.core.q_2.a_2 partnerTypes = com.greedygame.sdkx.core.q_2.p;
                com.greedygame.sdkx.core.d_2 currentAdInstance = currentManager.w();
                Ad ad = null;
                Partner partner = null;

                if (currentAdInstance != null) {
                    ad = currentAdInstance.p;
                }

                if (ad != null) {
                    partner = ad.t;
                }

                // ad and partner stay null when the instance or its ad is missing, so
                // partnerTypes.a then receives null.
                com.greedygame.sdkx.core.q_2 partnerType = partnerTypes.a(partner);
                // The case number comes from the h3_2.a_2 table indexed by the partner type's
                // ordinal, not from the ordinal directly.
                switch (h3_2.a_2.$SwitchMap$com$greedygame$sdkx$core$q_2[partnerType.ordinal()]) {

                    case 1:
                        com.greedygame.sdkx.core.b_2 baseAd = currentManager.x();
                        yc.l_2 googleAd = baseAd instanceof yc.l_2 ? (yc.l_2) baseAd : null;
                        if (googleAd != null) {

                            // the loaded ad expires after u hours
                            boolean isAdAvailable = false;
                            // 3600000 ms is one hour, so with u = 4 the ad counts as available
                            // while fewer than 14,400,000 ms have passed since s. A null t counts
                            // as unavailable whatever the time.
                            if (googleAd.t != null && new Date().getTime() - googleAd.s < ((long) googleAd.u) * 3600000L) {
                                isAdAvailable = true;
                            }

                            if (!isAdAvailable) {
                                xb.d_2.c(z.a_2.h(googleAd), "Ad is not available.Load ad before showing the ad");

                                googleAd.k("Ad is not available");


                            } else {

                                xb.d_2.a(z.a_2.h(googleAd), "Showing app open ad");

                                // The content callback is attached before show so that it receives
                                // the full-screen events of this showing.
                                yc.m_2 showCallback = new yc.m_2(googleAd);

                                com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = googleAd.t;

                                if (appOpenAd != null) {
                                    appOpenAd.setFullScreenContentCallback(showCallback);
                                }

                                com.google.android.gms.ads.appopen.AppOpenAd appOpenAd2 = googleAd.t;

                                if (appOpenAd2 != null) {
                                    appOpenAd2.show(activity);
                                }

                            }
                        }
                        return;

                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        currentManager.r(adType);
                        return;
                    // Cases 6 to 8 call the manager's A before the same r call. Any case number
                    // not listed does nothing.
                    case 6:
                    case 7:
                    case 8:
                        currentManager.A();
                        currentManager.r(adType);
                }

            }
        }
    }

    @Override
    public void d() {
        Log.d("GGAppOpenAds", "onAdOpened: ");
    }

    @Override
    public void c() {
        // Ads dismissed listener
        Log.d("GGAppOpenAds", "onAdClosed: ");

        activity.openNextScreen();
        GGAppOpenAdsImpl appOpenAds = (GGAppOpenAdsImpl) fc.c_2.a;
        // With q set to null, the null checks in onAdLoaded skip the later g calls.
        appOpenAds.q = null;
    }

    @Override
    public void g() {
        activity.openSplashImage();
        Log.d("GGAppOpenAds", "onAdShowFailed: ");

        // Ads show failed listener
    }
}
