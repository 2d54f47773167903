package app.listeners;

import android.util.Log;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.core.network.model.responses.Partner;
import com.melsalix.com.Activities.SplashActivity;

import java.util.Date;

import ad.init.h3_2;

/**
 * Splash listener for GreedyGame app-open ads. Any load or show failure falls back to the splash
 * image, and closing the ad opens the next screen.
 */
public class AppOpenAdListener implements fc.b_2 {
    public final SplashActivity activity;

    public AppOpenAdListener(SplashActivity activity) {
        this.activity = activity;

    }

    @Override
    public void a(errors.GgAdError message) {
        // Print Ad load failed error message
        activity.openSplashImage();
        Log.d("GGAppOpenAds", "AppOpenAd load failed " + message);
    }

    @Override
    public void onAdLoaded() {


        Log.d("GGAppOpenAds", "onAdLoaded: ");

        ec.h_2 ggAdd = fc.c_2.a;
        // The cast requires the stored instance to be a GGAppOpenAdsImpl; anything else throws
        // ClassCastException.
        GGAppOpenAdsImpl ggApi = (GGAppOpenAdsImpl) ggAdd;

        // Stays false when there is no manager or no current instance, which takes the not-loaded
        // path.
        boolean isAdaLoaded = false;

        com.greedygame.sdkx.core.r_2 mainAdManager = ggApi.t;

        if (mainAdManager != null) {
            com.greedygame.sdkx.core.d_2 currentAdInstance = mainAdManager.w();
            if (currentAdInstance != null) {
                isAdaLoaded = currentAdInstance.q;
            }
        }


        // Both refusals, not loaded and already shown, notify the stored listener through g().
        // That is the same method this class uses for a show failure.
        if (!isAdaLoaded) {
            xb.d_2.c(z.a_2.h(ggApi), "Ad is not loaded");
            fc.b_2 ggListener = ggApi.q;
            if (ggListener != null) {
                ggListener.g();
            }
        } else if (ggApi.p) {
            xb.d_2.c(z.a_2.h(ggApi), "Ad is already being shown");
            fc.b_2 ggListener = ggApi.q;
            if (ggListener != null) {
                ggListener.g();
            }
        } else {
            com.greedygame.sdkx.core.r_2 mainAdManager1 = ggApi.t;


            if (mainAdManager1 != null) {
                com.greedygame.core.uii.a_2.a_3 adType = com.greedygame.core.uii.a_2.a_3.APP_OPEN;


                final com.greedygame.sdkx.core.q_2.a_2 q2 = com.greedygame.sdkx.core.q_2.p;
                com.greedygame.sdkx.core.d_2 currentAdInstance = mainAdManager1.w();
                Ad ad = null;
                Partner partner = null;

                if (currentAdInstance != null) {
                    ad = currentAdInstance.p;
                }

                if (ad != null) {
                    partner = ad.t;
                }

                com.greedygame.sdkx.core.q_2 partnerName = q2.a(partner);
                // The show path is chosen from the partner of the current ad. A null ad or partner
                // is still passed to a().
                switch (h3_2.a_2.$SwitchMap$com$greedygame$sdkx$core$q_2[partnerName.ordinal()]) {

                    case 1:
                        com.greedygame.sdkx.core.b_2 baseAd = mainAdManager1.x();
                        yc.l_2 ggApi11 = baseAd instanceof yc.l_2 ? (yc.l_2) baseAd : null;
                        if (ggApi11 != null) {

                            // the loaded ad expires after u hours
                            boolean isAdLoaded = false;
                            // 3,600,000 ms is one hour. With u = 4 the ad is valid for 14,400,000
                            // ms after s, and only while t is non-null.
                            if (ggApi11.t != null && new Date().getTime() - ggApi11.s < ((long) ggApi11.u) * 3600000L) {
                                isAdLoaded = true;
                            }

                            if (!isAdLoaded) {
                                xb.d_2.c(z.a_2.h(ggApi11), "Ad is not available.Load ad before showing the ad");

                                ggApi11.k("Ad is not available");


                            } else {

                                xb.d_2.a(z.a_2.h(ggApi11), "Showing app open ad");

                                yc.m_2 showCallback = new yc.m_2(ggApi11);

                                com.google.android.gms.ads.appopen.AppOpenAd appOpenAd = ggApi11.t;

                                if (appOpenAd != null) {
                                    appOpenAd.setFullScreenContentCallback(showCallback);
                                }

                                com.google.android.gms.ads.appopen.AppOpenAd appOpenAd2 = ggApi11.t;

                                if (appOpenAd2 != null) {
                                    appOpenAd2.show(activity);
                                }

                            }
                        }
                        // Returns so this case does not run the other groups.
                        return;

                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        mainAdManager1.r(adType);
                        return;
                    case 6:
                    case 7:
                    case 8:
                        mainAdManager1.A();
                        mainAdManager1.r(adType);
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
        ec.h_2 ggadd = fc.c_2.a;
        GGAppOpenAdsImpl ggApi = (GGAppOpenAdsImpl) ggadd;
        // Clears the stored listener after the close. The calls above that go through q check it
        // for null and then skip it.
        ggApi.q = null;
    }

    @Override
    public void g() {
        activity.openSplashImage();
        Log.d("GGAppOpenAds", "onAdShowFailed: ");

        // Ads show failed listener
    }
}
