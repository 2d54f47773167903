/*
 * Chooses and loads ads into containers the caller passes in: banners from Google Mobile Ads or
 * MoPub, native ads from AdMob, MoPub or GreedyGame, and a preloaded interstitial. Every choice
 * reads shared static state in AppConstants: unit ids, each with a default used when the
 * configured id is null or empty; the selector strings bannerPriority and nativePriority; and
 * adManager, which when set takes over some native paths. The show methods check the network and
 * dispatch on a selector. The load methods start a request and, on success, clear the container
 * and add the new ad view. On failure a listener tries the other network only while the failed one
 * is the selected primary, so with an unchanged selector a Google/MoPub pair falls back at most
 * once.
 */
package app.ads2;

import a6.g0_2;

import android.app.Activity;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui2.AppConstants;

import b7.de_2;
import b7.ee_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzblv;
import com.greedygame.core.adview.general.GGAdview;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;
import com.test.digital_seva.R;

import java.util.Objects;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoOptions;

public class AdController {
    /**
     * Context for every view, loader and inflater built here, and the source of the window manager
     * used for screen metrics.
     */
    public Activity activity;
    /**
     * Reassigned by every loadGoogleBanner call to the AdView it creates; it is only ever written
     * within this class.
     */
    public AdView bannerView;

    /**
     * Only stores the activity; the MoPub SDK is started later, by whichever MoPub loader first
     * finds it uninitialised.
     */
    public AdController(Activity a) {
        this.activity = a;
    }

    /**
     * Builds the SDK configuration from the given unit id and starts MoPub. The loaders call this
     * only when MoPub.isSdkInitialized() is false, so the unit id of the first MoPub load
     * configures the SDK.
     */
    public static void initMoPub(Activity context, String adUnitId) {
        final SdkConfiguration sdkConfiguration = new SdkConfiguration.Builder(adUnitId).build();
        MoPub.initializeSdk(context, sdkConfiguration, new SdkInitLogger());
    }

    /**
     * Creates a fresh GGAdview on each call, caps its height at 30% of the screen and starts
     * loading. Only a successful load touches the container, replacing its contents with the view
     * at full width and that same height; the failure and other callbacks are empty, so a failed
     * load leaves the container as it was.
     */
    public final void showGreedyGameTall(ViewGroup container) {
        GGAdview ggAdView = new GGAdview(activity);
        // A non-empty ggNativeId wins; otherwise defaultGgNativeId is used as the unit id.
        if (AppConstants.ggNativeId != null && !AppConstants.ggNativeId.equals("")) {
            ggAdView.setUnitId(AppConstants.ggNativeId);
        } else {
            ggAdView.setUnitId(AppConstants.defaultGgNativeId);
        }
        // For a 2000 px screen this cap is 2000 * 30 / 100 = 600 px, the same height the layout
        // params use on load.
        ggAdView.setAdsMaxHeight(percentOfScreenHeight(30));
        ggAdView.loadAd(new dc.a_2() {
            @Override
            public void onAdLoaded() {
                // Clearing first leaves this ad as the container's only child, replacing any
                // earlier ad or placeholder.
                container.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, percentOfScreenHeight(30));
                container.addView(ggAdView, params);
            }

            @Override
            public void onAdLoadFailed(errors.GgAdError ggAdError) {
            }

            @Override
            public void onUiiOpened() {
            }

            @Override
            public void onUiiClosed() {
            }

            @Override
            public void onReadyForRefresh() {
            }
        });
    }

    /**
     * Same flow as showGreedyGameTall but at 25% of screen height, e.g. 500 px on a 2000 px
     * screen; showSmallNativeAd uses it for selector "4" when no adManager is set.
     */
    public final void showGreedyGameShort(ViewGroup container) {
        GGAdview ggAdView = new GGAdview(activity);
        if (AppConstants.ggNativeId != null && !AppConstants.ggNativeId.equals("")) {
            ggAdView.setUnitId(AppConstants.ggNativeId);
        } else {
            ggAdView.setUnitId(AppConstants.defaultGgNativeId);
        }
        ggAdView.setAdsMaxHeight(percentOfScreenHeight(25));
        ggAdView.loadAd(new dc.a_2() {
            @Override
            public void onAdLoaded() {
                container.removeAllViews();
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, percentOfScreenHeight(25));
                container.addView(ggAdView, params);
            }

            // An empty body means a failed GreedyGame load tries no other network.
            @Override
            public void onAdLoadFailed(errors.GgAdError ggAdError) {
            }

            @Override
            public void onUiiOpened() {
            }

            @Override
            public void onUiiClosed() {
            }

            @Override
            public void onReadyForRefresh() {
            }
        });
    }

    /**
     * Does nothing without a network connection. An exception thrown while a load is being started
     * is printed and swallowed, so that banner simply never appears; failures reported later by
     * the ad SDKs go to the listeners inside the load methods instead.
     */
    public void showBannerAd(RelativeLayout rel) {
        // A missing or empty selector is written back as "1", so later failure callbacks that
        // compare bannerPriority also see Google as primary.
        if (AppConstants.bannerPriority == null || AppConstants.bannerPriority.equals(""))
            AppConstants.bannerPriority = "1";
        if (AppConstants.isNetworkAvailable(activity)) {
            // bannerPriority selects the banner network: "1" is Google first, "2" is MoPub first, and
            // "3" shows no banner.
            switch (AppConstants.bannerPriority) {
                default: //any other value loads admob
                case "1":
                    try {
                        loadGoogleBanner(rel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "2":
                    try {
                        loadMoPubBanner(rel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // No view is removed here, so a banner already in rel stays.
                case "3":
                    break;
            }
        }
    }

    /**
     * Multiplies before dividing so integer math keeps precision: 1920 px at 25 gives 1920 * 25 /
     * 100 = 480, while dividing first would give 0. The result truncates, e.g. 1001 px at 30 gives
     * 300.
     */
    public final int percentOfScreenHeight(int percent) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        return ((screenHeight * percent) / 100);
    }

    /**
     * Builds an AdLoader for the exit native unit. A loaded ad is inflated into
     * R.layout.google_native and bound by populateLargeUnifiedNativeAdView, which replaces rel's
     * contents. A failed load falls back to loadMoPubNativeLarge only while nativePriority is "1".
     */
    public final void loadGoogleNativeLarge(RelativeLayout rel) {
        AdLoader.Builder builder;
        // A non-empty googleNativeExitId is the AdMob native unit id; otherwise defaultGoogleNativeExitId is used.
        if (AppConstants.googleNativeExitId != null && !AppConstants.googleNativeExitId.equals(""))
            builder = new AdLoader.Builder(activity, AppConstants.googleNativeExitId);
        else
            builder = new AdLoader.Builder(activity, AppConstants.defaultGoogleNativeExitId);
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
                // Inflated with no parent, so the view gets default layout params when
                // populateLargeUnifiedNativeAdView adds it to rel.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.google_native, null);
                populateLargeUnifiedNativeAdView(ad, adView, rel);
            }
        });
        VideoOptions.a_2 videoOptionsBuilder = new VideoOptions.a_2();
        videoOptionsBuilder.a = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        // Native ad options are set on the builder before build(); if that RemoteException occurs
        // it is logged and loading continues without them.
        try {
            builder.b.E1(new zzblv(4, false, -1, false, 1, new zzbis(videoOptions), false, 0));
        } catch (RemoteException e) {
            g0_2.j("Failed to specify native ad options", e);
        }
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Logs only the error domain, not its code or message.
                Log.d("google_native_Large", "onAdFailedToLoad: " + adError.getDomain().toString());
                // MoPub's large-native failure handler falls back only on "2", so a MoPub load
                // started here cannot send control back to this method.
                if (AppConstants.nativePriority != null && AppConstants.nativePriority.equals("1")) {
                    loadMoPubNativeLarge(rel);
                }
            }
        });
        AdLoader adLoader = builder.build();
        de_2 requestBuilder = new de_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ee_2 request = new ee_2(requestBuilder);
        // If sending the request throws RemoteException it is logged and the method returns
        // without trying MoPub.
        try {
            adLoader.c.a2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            g0_2.g("Failed to load ad.", e);
        }
    }

    /**
     * Same flow as loadGoogleNativeLarge, but with the web native unit,
     * R.layout.google_native_banner, populateBannerUnifiedNativeAdView and loadMoPubNativeSmall as
     * the fallback.
     */
    public final void loadGoogleNativeBanner(RelativeLayout rel) {
        AdLoader.Builder builder;
        // A non-empty googleNativeWebId is the unit id; otherwise defaultGoogleNativeWebId is used.
        if (AppConstants.googleNativeWebId != null && !AppConstants.googleNativeWebId.equals(""))
            builder = new AdLoader.Builder(activity, AppConstants.googleNativeWebId);
        else
            builder = new AdLoader.Builder(activity, AppConstants.defaultGoogleNativeWebId);
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
                Log.d("google_native_banner", "onNativeAdLoaded");

                // Inflated without a parent; populateBannerUnifiedNativeAdView adds it to rel once
                // all assets are bound.
                NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.google_native_banner, null);
                populateBannerUnifiedNativeAdView(ad, adView, rel);
            }
        });
        VideoOptions.a_2 videoOptionsBuilder = new VideoOptions.a_2();
        videoOptionsBuilder.a = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        try {
            builder.b.E1(new zzblv(4, false, -1, false, 1, new zzbis(videoOptions), false, 0));
        } catch (RemoteException e) {
            g0_2.j("Failed to specify native ad options", e);
        }
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.d("google_native_banner", "onAdFailedToLoad");

                if (AppConstants.nativePriority != null && AppConstants.nativePriority.equals("1")) { //if primary failed load mopub
                    loadMoPubNativeSmall(rel);
                }
            }
        });
        // The listeners and options must all be on the builder before build(); the AdLoader keeps
        // what the builder had at this point.
        AdLoader adLoader = builder.build();
        de_2 requestBuilder = new de_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ee_2 request = new ee_2(requestBuilder);
        try {
            // A RemoteException here is only logged, so neither an ad nor the MoPub fallback
            // follows.
            adLoader.c.a2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            g0_2.g("Failed to load ad.", e);
        }
    }

    /**
     * When adManager is set, selector "1" delegates to it and selector "4" reuses its preloaded
     * ggSmallAd instead of starting a load. Any exception is printed and its message is also
     * logged under the key "innerNative".
     */
    public void showSmallNativeAd(RelativeLayout rel) {
        // An empty or missing selector becomes "1" so the failure callbacks, which compare
        // nativePriority, treat AdMob as primary.
        if (AppConstants.nativePriority == null || AppConstants.nativePriority.equals(""))
            AppConstants.nativePriority = "1";

        if (AppConstants.isNetworkAvailable(activity)) {
            // nativePriority selects the native network: "1" is AdMob, "2" is MoPub, "3" shows nothing
            // and "4" is GreedyGame. As with banners, default falls through to "1".
            switch (AppConstants.nativePriority) {
                default: //any other value loads admob
                case "1":
                    try {
                        // With no adManager, an AdMob native banner is loaded directly, and its
                        // failure handler may fall back to MoPub.
                        if (AppConstants.adManager == null) {
                            loadGoogleNativeBanner(rel);
                        } else
                            AppConstants.adManager.showSmallNativeAd(rel);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppConstants.logKeyValue("innerNative", e.getMessage());
                    }
                    break;
                case "2":
                    try {
                        loadMoPubNativeSmall(rel);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppConstants.logKeyValue("innerNative", e.getMessage());
                    }
                    break;
                case "3":
                    break;
                case "4":
                    try {
                        if (AppConstants.adManager == null) {
                            showGreedyGameShort(rel);
                        } else {
                            AdManager preloader = AppConstants.adManager;
                            // The preloaded view is laid out at full width and the height
                            // adManager.getHeightPercent(25) returns.
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, preloader.getHeightPercent(25));
                            rel.removeAllViews();
                            // the preloaded view may still be attached to a previous container
                            if (preloader.ggSmallAd.getParent() != null) {
                                ((ViewGroup) preloader.ggSmallAd.getParent()).removeView(preloader.ggSmallAd);
                            }
                            // A view can have only one parent, and addView throws
                            // IllegalStateException otherwise, which the catch below would swallow
                            // and leave rel empty. If rel itself was the old parent,
                            // removeAllViews above already detached the view and the parent check
                            // finds null.
                            rel.addView(preloader.ggSmallAd, params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppConstants.logKeyValue("innerNative", e.getMessage());
                    }


                    break;

            }
        }
    }

    /**
     * Large counterpart of showSmallNativeAd: it falls back to selector "1" the same way, selector
     * "4" reuses adManager's ggAd at its 30% height and otherwise calls showGreedyGameTall, and
     * exceptions are only printed, not logged by key.
     */
    public void showLargeNativeAd(RelativeLayout rel) {
        if (AppConstants.nativePriority == null || AppConstants.nativePriority.equals(""))
            AppConstants.nativePriority = "1";
        if (AppConstants.isNetworkAvailable(activity)) {
            switch (AppConstants.nativePriority) {
                default: //any other value loads admob
                case "1":
                    try {
                        // A set adManager takes over; only without one is a fresh AdMob large
                        // native requested.
                        if (AppConstants.adManager != null)
                            AppConstants.adManager.showLargeNativeAd(rel);
                        else
                            loadGoogleNativeLarge(rel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "2":
                    try {
                        loadMoPubNativeLarge(rel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "3":
                    break;
                case "4":
                    try {
                        if (AppConstants.adManager != null) {
                            AdManager preloader = AppConstants.adManager;
                            // 30% matches the tall GreedyGame height used when nothing is
                            // preloaded.
                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, preloader.getHeightPercent(30));
                            rel.removeAllViews();
                            // the preloaded view may still be attached to a previous container
                            if (preloader.ggAd.getParent() != null) {
                                ((ViewGroup) preloader.ggAd.getParent()).removeView(preloader.ggAd);
                            }
                            rel.addView(preloader.ggAd, params);
                        } else {
                            showGreedyGameTall(rel);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }
    }

    /**
     * Picks the exit unit id, starts the SDK with it if needed, then registers three renderers and
     * requests an ad. On load, AdapterHelper builds the ad's view, which replaces the layout's
     * contents. On failure, only while nativePriority is "2", control goes to
     * adManager.showLargeNativeAd or, without a manager, to loadGoogleNativeLarge, whose own
     * fallback needs "1".
     */
    public final void loadMoPubNativeLarge(RelativeLayout layout) {
        String adUnitId;
        if (AppConstants.mopubNativeExitId != null && !AppConstants.mopubNativeExitId.equals("")) {
            adUnitId = AppConstants.mopubNativeExitId;
        } else {
            adUnitId = AppConstants.defaultMopubNativeExitId;
        }
        // Starting the SDK here only when it is not yet initialised keeps an existing
        // configuration in place.
        if (!MoPub.isSdkInitialized())
            initMoPub(activity, adUnitId);
        MoPubNative mopubNative = new MoPubNative(activity, adUnitId,
                new MoPubNative.MoPubNativeNetworkListener() {
                    @Override
                    public void onNativeLoad(final NativeAd nativeAd) {
                        AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 2);
                        View v = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                        // The old content is removed only once a new ad is ready, so a failed load
                        // leaves it showing.
                        layout.removeAllViews();
                        layout.addView(v);
                        Log.d("mopub_native_large", "native ad loaded");
                    }

                    @Override
                    public void onNativeFail(NativeErrorCode errorCode) {
                        Log.d("mopub_native_large", "Native Ad Failed To Load error= " + errorCode.name());
                        // Falls back only when MoPub was the primary; otherwise the failure just
                        // ends here.
                        if (AppConstants.nativePriority != null && AppConstants.nativePriority.equals("2")) {
                            if (AppConstants.adManager != null) {
                                AppConstants.adManager.showLargeNativeAd(layout);
                            } else {
                                loadGoogleNativeLarge(layout);
                            }
                        }
                    }
                });
        // Each renderer pairs a layout with the view ids its assets are bound into; which layout a
        // loaded ad uses depends on the kind of ad returned.
        FacebookAdRenderer.FacebookViewBinder facebookBinder = new FacebookAdRenderer.FacebookViewBinder
                .Builder(R.layout.ad_mopub_large_native_fb)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.native_media_view)
                .adIconViewId(R.id.native_icon)
                .callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                .build();
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookBinder);
        GooglePlayServicesViewBinder googleBinder = new GooglePlayServicesViewBinder.Builder(R.layout.ad_mopub_large_native_google)
                .mediaLayoutId(R.id.mopub_g_ad_media)
                .iconImageId(R.id.mopub_g_ad_app_icon)
                .titleId(R.id.mopub_g_ad_headline)
                .textId(R.id.mopub_g_ad_body)
                .callToActionId(R.id.mopub_g_ad_call_to_action)
                .privacyInformationIconImageId(R.id.mopub_g_native_privacy_information_icon_layout)
                .sponsoredTextId(R.id.mopub_g_ad_advertiser)
                .build();
        GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(googleBinder);
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.ad_mopub_large_native)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_text)
                .mainImageId(R.id.native_ad_main_image)
                .iconImageId(R.id.native_ad_icon_image)
                .callToActionId(R.id.btnAction)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .build();
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        // All renderers must be registered before makeRequest, since the request is made with
        // whatever is registered at that point.
        mopubNative.registerAdRenderer(facebookAdRenderer);
        mopubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
        mopubNative.registerAdRenderer(googlePlayServicesAdRenderer);
        // Starts the request; the listener above runs when it completes.
        mopubNative.makeRequest();
    }

    /**
     * Small counterpart of loadMoPubNativeLarge with the web unit and small layouts. Here the
     * Facebook binder shows media in native_icon and binds an advertiser name, and the static
     * binder has no main image but binds sponsored text. Failure falls back, only on
     * nativePriority "2", to adManager.showSmallNativeAd or loadGoogleNativeBanner.
     */
    public final void loadMoPubNativeSmall(RelativeLayout layout) {
        String adUnitId;
        // A non-empty mopubNativeWebId is preferred; otherwise defaultMopubNativeWebId serves as the MoPub unit id.
        if (AppConstants.mopubNativeWebId != null && !AppConstants.mopubNativeWebId.equals("")) {
            adUnitId = AppConstants.mopubNativeWebId;
        } else {
            adUnitId = AppConstants.defaultMopubNativeWebId;
        }
        if (!MoPub.isSdkInitialized())
            initMoPub(activity, adUnitId);

        final MoPubNative mopubNative = new MoPubNative(activity, adUnitId,
                new MoPubNative.MoPubNativeNetworkListener() {
                    @Override
                    public void onNativeLoad(final NativeAd nativeAd) {
                        Log.d("mopub_native_small", "native ad loaded");
                        AdapterHelper adapterHelper = new AdapterHelper(activity, 0, 2);
                        View v = adapterHelper.getAdView(null, null, nativeAd, new ViewBinder.Builder(0).build());
                        // Replacing only after a load keeps the previous ad visible when this
                        // request fails.
                        layout.removeAllViews();
                        layout.addView(v);
                    }


                    @Override
                    public void onNativeFail(NativeErrorCode errorCode) {
                        Log.d("mopub_native_small", "Native Ad Failed To Load error= " + errorCode.name());
                        // loadGoogleNativeBanner falls back to MoPub only on "1", so this pair
                        // cannot loop while the selector stays "2".
                        if (AppConstants.nativePriority != null && AppConstants.nativePriority.equals("2")) {
                            if (AppConstants.adManager == null) {
                                loadGoogleNativeBanner(layout);
                            } else
                                AppConstants.adManager.showSmallNativeAd(layout);
                        }
                    }
                });
        final FacebookAdRenderer.FacebookViewBinder facebookBinder = new FacebookAdRenderer.FacebookViewBinder
                .Builder(R.layout.ad_mopub_small_native_fb)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.native_icon)
                .callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                .advertiserNameId(R.id.mopub_f_ad_advertiser)
                .build();
        FacebookAdRenderer facebookAdRenderer = new FacebookAdRenderer(facebookBinder);
        GooglePlayServicesViewBinder googleBinder = new GooglePlayServicesViewBinder.Builder(R.layout.ad_mopub_small_native_google)
                .mediaLayoutId(R.id.mopub_g_ad_media)
                .iconImageId(R.id.mopub_g_ad_app_icon)
                .titleId(R.id.mopub_g_ad_headline)
                .textId(R.id.mopub_g_ad_body)
                .callToActionId(R.id.mopub_g_ad_call_to_action)
                .privacyInformationIconImageId(R.id.mopub_g_native_privacy_information_icon_layout)
                .sponsoredTextId(R.id.mopub_g_ad_advertiser)
                .build();
        GooglePlayServicesAdRenderer googlePlayServicesAdRenderer = new GooglePlayServicesAdRenderer(googleBinder);
        final ViewBinder viewBinder = new ViewBinder.Builder(R.layout.ad_mopub_small_native)
                .titleId(R.id.native_ad_title)
                .textId(R.id.native_ad_text)
                .iconImageId(R.id.native_ad_icon_image)
                .callToActionId(R.id.btnAction)
                .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                .sponsoredTextId(R.id.mopub_ad_advertiser)
                .build();
        MoPubStaticNativeAdRenderer moPubStaticNativeAdRenderer = new MoPubStaticNativeAdRenderer(viewBinder);
        // Registration order here is Google, Facebook, static, unlike the large loader; all three
        // must be registered before makeRequest.
        mopubNative.registerAdRenderer(googlePlayServicesAdRenderer);
        mopubNative.registerAdRenderer(facebookAdRenderer);
        mopubNative.registerAdRenderer(moPubStaticNativeAdRenderer);
        mopubNative.makeRequest();
    }

    /**
     * Creates a new AdView sized to the container's width in dp, then loads it. On load the banner
     * replaces the container's contents; on failure, only while bannerPriority is "1",
     * loadMoPubBanner is tried in the same container.
     */
    public void loadGoogleBanner(RelativeLayout bannerContainerAdmob) {
        String adUnitId;
        // A non-empty googleBannerId is the banner unit id; otherwise defaultGoogleBannerId is used.
        if (AppConstants.googleBannerId != null && !AppConstants.googleBannerId.equals("")) {
            adUnitId = AppConstants.googleBannerId;
        } else {
            adUnitId = AppConstants.defaultGoogleBannerId;
        }
        // The listener below adds this call's own banner, even after a later call replaces the field.
        final AdView bannerView = this.bannerView = new AdView(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Screen metrics give the density for the px-to-dp conversion, and the fallback width.
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        // getWidth() is 0 until the container has been laid out, which is why the screen width is
        // used as a fallback.
        float widthPixels = bannerContainerAdmob.getWidth();
        //Fallback to the screen width if view width is 0
        if (widthPixels == 0) widthPixels = outMetrics.widthPixels;
        //Convert to dp from px
        float adWidth = (int) (widthPixels / density);
        // The dp width, not the pixel width, is what is handed to AdSize.a.
        bannerView.setAdSize(AdSize.a(activity, (int) adWidth));
        bannerView.setAdUnitId(adUnitId);
        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        // Built from an empty builder, so the request carries no extras.
        AdRequest adRequest = new AdRequest(requestBuilder);

        AdListener listener = new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                Log.d("show_google_banner", "onBannerFailed " + adError.toString());

                // The fallback fires only when Google was the primary. A MoPub load started here
                // can never lead back to Google, because its own fallback needs bannerPriority "2".
                // This keeps a failing pair from retrying each other forever.
                if (AppConstants.bannerPriority != null && AppConstants.bannerPriority.equals("1")) { //if google failed show mopub
                    loadMoPubBanner(bannerContainerAdmob);
                }
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.d("show_google_banner", "onAdLoaded ");
                // Removing the old children only on success keeps any previous banner visible
                // until the new one is ready.
                bannerContainerAdmob.removeAllViews();
                bannerContainerAdmob.addView(bannerView);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }


        };

        bannerView.loadAd(adRequest);
        bannerView.setAdListener(listener);

    }

    /**
     * Creates a new MoPubView with a 50-high size and a unit id: the configured mopubBannerId when
     * non-empty, otherwise the default, which also configures the SDK if it is not yet started. On
     * load the view replaces the container's contents; on failure, only while bannerPriority is
     * "2", loadGoogleBanner is tried in the same container.
     */
    public void loadMoPubBanner(RelativeLayout bannerContainerMopub) {

        final MoPubView moPubAdView = new MoPubView(activity);
        // A non-empty mopubBannerId is preferred as the unit id; otherwise defaultMopubBannerId is used for both the
        // SDK init and the banner.
        if (AppConstants.mopubBannerId != null && !AppConstants.mopubBannerId.equals("")) {
            if (!MoPub.isSdkInitialized())
                initMoPub(activity, AppConstants.mopubBannerId);
            moPubAdView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            moPubAdView.setAdUnitId(AppConstants.mopubBannerId);
        } else {
            if (!MoPub.isSdkInitialized())
                initMoPub(activity, AppConstants.defaultMopubBannerId);
            moPubAdView.setAdSize(MoPubView.MoPubAdSize.HEIGHT_50);
            moPubAdView.setAdUnitId(AppConstants.defaultMopubBannerId);
        }
        MoPubView.BannerAdListener bannerAdListener = new MoPubView.BannerAdListener() {
            @Override
            public void onBannerLoaded(MoPubView moPubView) {
                Log.d("show_mopub_banner", "onAdLoaded ");

                // Old content stays until the new banner has loaded, so a failure leaves the
                // container unchanged.
                bannerContainerMopub.removeAllViews();
                bannerContainerMopub.addView(moPubAdView);
            }

            @Override
            public void onBannerFailed(MoPubView moPubView, MoPubErrorCode errorCode) {
                Log.d("show_mopub_banner", "onBannerFailed " + errorCode.toString());
                // loadGoogleBanner falls back to MoPub only on "1", so with this selector at "2"
                // the two banner loaders cannot call each other repeatedly.
                if (AppConstants.bannerPriority != null && AppConstants.bannerPriority.equals("2")) { //if MOPUB failed show Google
                    loadGoogleBanner(bannerContainerMopub);
                }
            }

            // Click, expand and collapse events are ignored.
            @Override
            public void onBannerClicked(MoPubView moPubView) {

            }

            @Override
            public void onBannerExpanded(MoPubView moPubView) {

            }

            @Override
            public void onBannerCollapsed(MoPubView moPubView) {

            }

        };
        moPubAdView.loadAd();
        moPubAdView.setBannerAdListener(bannerAdListener);
    }

    /**
     * Maps the layout's child views onto the NativeAdView's asset slots, fills them from the ad,
     * then replaces rel's contents with the bound view. Headline and media are always set. Missing
     * optional assets are hidden: INVISIBLE keeps their space in the layout, while a missing icon
     * uses GONE and collapses. The casts assume the google_native_banner layout uses a TextView,
     * Button, ImageView and RatingBar for these ids.
     */
    private void populateBannerUnifiedNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd,
                                                   NativeAdView adView, RelativeLayout rel) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // The media view must be assigned before getMediaView() is used below.
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // GONE, unlike the INVISIBLE used for the other assets, lets the layout reclaim the
            // icon's space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Lifecycle callbacks are registered only when the media holds a video; image-only ads get
        // none.
        VideoController vc = nativeAd.getMediaContent().getVideoController();
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new BannerVideoListener(this));
        }
        // The ad is attached after every asset view is set, so all of them are registered with it.
        adView.setNativeAd(nativeAd);

        // rel is cleared only after binding is finished, so an exception above leaves the old
        // contents in place.
        rel.removeAllViews();
        rel.addView(adView);

    }

    /**
     * Same binding as the banner variant, but for the google_native layout, and it registers
     * LargeVideoListener.
     */
    private void populateLargeUnifiedNativeAdView(com.google.android.gms.ads.nativead.NativeAd nativeAd,
                                                  NativeAdView adView, RelativeLayout rel) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // requireNonNull throws NullPointerException at this point if the layout has no ad_media
        // view or the ad has no media content; this happens before rel is touched, so its old
        // contents stay.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Optional assets are hidden when the ad does not provide them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            // The icon collapses with GONE, while the other missing assets keep their space with
            // INVISIBLE.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        VideoController vc = nativeAd.getMediaContent().getVideoController();
        // Only video ads get LargeVideoListener; the banner variant registers BannerVideoListener
        // instead.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new LargeVideoListener(this));
        }

        // Attached after every asset view is assigned, so the ad is registered with the full set.
        adView.setNativeAd(nativeAd);

        // The swap into rel comes last, after binding has succeeded.
        rel.removeAllViews();
        rel.addView(adView);

    }

    /**
     * Shows the preloaded interstitial over the activity and runs next once it is closed or fails
     * to show; without one, next runs at once. where and packageName only name the call.
     */
    public void showFullScreenAd(Activity activity, String where, String packageName, final Runnable next) {
        // The interstitial comes from the shared slot AppConstants.interAdsPrimary; a null slot
        // means none is ready.
        InterstitialAd ad = AppConstants.interAdsPrimary;
        if (ad == null) {
            next.run();
            return;
        }
        // The slot is emptied before showing, so the same interstitial is never shown twice. Later
        // calls run next at once until something else stores a new ad there.
        AppConstants.interAdsPrimary = null;
        // The callback is set before show(), so dismissal or a show failure reaches next.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // next runs after the user closes the ad, so the caller's follow-up waits for the
                // ad.
                next.run();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // A failure to show does not block the caller; next still runs.
                next.run();
            }
        });
        // Shown over the activity passed as a parameter, which may differ from the activity field.
        ad.show(activity);
    }
}
