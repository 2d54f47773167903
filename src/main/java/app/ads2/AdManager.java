/*
 * Requests ads ahead of time and places them into RelativeLayout containers handed in by callers.
 * Interstitials are loaded into the static AppConstants.interAdsPrimary and interAdsSecondary
 * slots. Google native ads are built into NativeAdView fields by loadLargeNativeAd and
 * loadBannerNativeAd. showLargeNativeAd and showSmallNativeAd move a ready view into the container
 * and start the next load at once. When no view is ready, they send a MoPub native request whose
 * listener fills the container instead. The GreedyGame loaders create a fresh GGAdview on each
 * call, with its height capped at a share of the screen, after the constructor has initialized
 * GreedyGameAds.
 */
package app.ads2;

import a6.g0_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b7.de_2;

import com.google.android.gms.ads.AdRequest;
import b7.ee_2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzbis;
import com.google.android.gms.internal.ads.zzblv;
import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.adview.general.GGAdview;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.nativeads.FacebookAdRenderer;
import com.mopub.nativeads.GooglePlayServicesAdRenderer;
import com.mopub.nativeads.GooglePlayServicesViewBinder;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.test.digital_seva.R;

import java.util.List;
import java.util.Objects;

import com.google.android.gms.ads.VideoOptions;

import app.ui2.AppConstants;

/**
 * Loads and shows native and interstitial ads from several networks. Each unit id comes from one
 * AppConstants field when it is non-null and non-empty, otherwise from a second field. The com.google.android.gms.ads.nativead.NativeAd
 * overrides at the end only return null or do nothing.
 */
public class AdManager extends com.google.android.gms.ads.nativead.NativeAd {
    /**
     * bannerAdLoader and largeAdLoader stay non-null from the start of a load until the matching
     * show method takes the view or the load fails. The load methods use them as "already
     * requested" guards.
     */
    public com.google.android.gms.ads.AdLoader bannerAdLoader = null, largeAdLoader = null;
    /**
     * Each holds a fully filled view between a successful load and the show call that takes it.
     * The show methods set it back to null after adding it to a container.
     */
    public NativeAdView bannerView = null, largeView = null;
    /**
     * Used to inflate layouts, read the display size, build ad loaders and create GGAdview and
     * MoPubNative instances. Pending load callbacks still reach it through inflater.
     */
    public Context context;
    /**
     * Replaced by a new view on every loadGgAd or loadSmallGgAd call. Nothing in this class adds
     * either view to a container.
     */
    public GGAdview ggAd, ggSmallAd;
    public LayoutInflater inflater;

    /**
     * Initializes GreedyGameAds before any GG load can run. The app id is AppConstants.ggAppId
     * when it is non-null and non-empty, otherwise AppConstants.adsPlacementId. Both branches
     * enable Facebook ads and pass no init listener.
     */
    public AdManager(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);


        if (AppConstants.ggAppId != null && !AppConstants.ggAppId.equals("")) {
            AppConfig config = new AppConfig.Builder(context)
                    .withAppId(AppConstants.ggAppId)
                    .enableFacebookAds(true)
                    .build();
            GreedyGameAds.Companion.initWith(config, null);
        } else {
            AppConfig config = new AppConfig.Builder(context)
                    .withAppId(AppConstants.adsPlacementId)
                    .enableFacebookAds(true)
                    .build();
            GreedyGameAds.Companion.initWith(config, null);
        }
    }

    @SuppressLint("LongLogTag")
    public void loadInterstitialAd() {
        // The shared static slot is the only guard. Once an ad is stored, calls do nothing until
        // the field is set back to null. Two calls made before the first load finishes each start
        // a request, and the later result overwrites the slot.
        if (AppConstants.interAdsPrimary == null) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            // The request is built straight from a builder with nothing set on it.
            AdRequest adRequest = new AdRequest(adRequestBuilder);
            if (AppConstants.googleInterstitialId != null && !AppConstants.googleInterstitialId.equals("")) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppConstants.googleInterstitialId,
                        adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adLoadError) {
                                // Failure is only logged, so interAdsPrimary stays null and the
                                // next call requests again.
                                Log.d("Google_i_load", "onAdFailedToLoad: " + adLoadError);

                            }

                            @Override
                            public void onAdLoaded(Object o) {
                                // The callback receives the ad as Object, so it is cast to
                                // InterstitialAd before it is stored in the shared slot.
                                AppConstants.interAdsPrimary = (com.google.android.gms.ads.interstitial.InterstitialAd) o;
                                Log.d("Google_i_load", "onAdLoaded:");
                            }
                        });
            } else {
                // Fallback used when googleInterstitialId is null or empty. Its failure log
                // carries a "local" marker to tell it apart from the configured id.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppConstants.defaultGoogleInterstitialId,
                        adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adLoadError) {
                                Log.d("Google_i_load", "onAdFailedToLoad:local " + adLoadError);

                            }

                            @Override
                            public void onAdLoaded(Object o) {
                                AppConstants.interAdsPrimary = (com.google.android.gms.ads.interstitial.InterstitialAd) o;
                                Log.d("Google_i_load", "onAdLoaded:");
                            }
                        });
            }

        }
    }

    @SuppressLint("LongLogTag")
    public void loadSecondInterstitialAd() {
        // Same rules as loadInterstitialAd for the secondary slot, keyed by googleInterstitialTwoId or else
        // defaultGoogleInterstitialTwoId.
        if (AppConstants.interAdsSecondary == null) {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(adRequestBuilder);

            if (AppConstants.googleInterstitialTwoId != null && !AppConstants.googleInterstitialTwoId.equals("")) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppConstants.googleInterstitialTwoId,
                        adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adLoadError) {
                                // As with the primary slot, failure leaves interAdsSecondary null
                                // for a later retry.
                                Log.d("Google_load_twos", "onAdFailedToLoad: " + adLoadError);
                            }

                            @Override
                            public void onAdLoaded(Object o) {
                                // Only the secondary slot is written here. interAdsPrimary is left
                                // as it was.
                                AppConstants.interAdsSecondary = (com.google.android.gms.ads.interstitial.InterstitialAd) o;
                                Log.d("Google_load_twos", "onAdLoaded:");
                            }
                        });
            } else {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, AppConstants.defaultGoogleInterstitialTwoId,
                        adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                            @Override
                            public void onAdFailedToLoad(LoadAdError adLoadError) {
                                Log.d("Google_load_twos", "onAdFailedToLoad:local " + adLoadError);
                            }

                            @Override
                            public void onAdLoaded(Object o) {
                                AppConstants.interAdsSecondary = (com.google.android.gms.ads.interstitial.InterstitialAd) o;
                                Log.d("Google_load_twos", "onAdLoaded:");
                            }
                        });
            }

        }
    }

    /**
     * Returns per percent of the display height in pixels, rounded down by integer division.
     * Example: heightPixels 2340 with per 30 gives 70200 / 100 = 702, and with per 25 gives 58500
     * / 100 = 585. Callers in this class pass 30 and 25 as GGAdview max heights.
     */
    public final int getHeightPercent(int per) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(displayMetrics);
        // This is the height of the whole default display, not of any container the ad will sit
        // in.
        int height = displayMetrics.heightPixels;
        return (height * per) / 100;
    }

    /**
     * Starts one Google native load for the large slot. The finished view lands in largeView,
     * where showLargeNativeAd picks it up.
     */
    public void loadLargeNativeAd() {
        // A non-null loader means a load is in flight or a loaded view has not been shown yet, so
        // no second request is made.
        if (largeAdLoader != null) {
            return;
        }

        com.google.android.gms.ads.AdLoader.Builder builder;
        // The unit id is googleNativeExitId, or defaultGgNativeId when that is null or empty.
        if (AppConstants.googleNativeExitId != null && !AppConstants.googleNativeExitId.equals("")) {
            builder = new com.google.android.gms.ads.AdLoader.Builder(context, AppConstants.googleNativeExitId);
        } else {
            builder = new com.google.android.gms.ads.AdLoader.Builder(context, AppConstants.defaultGgNativeId);

        }
        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // Inflated with a null root, so the view has no parent until a show method adds
                // it. R.layout.google_native must contain every asset id registered below.
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.google_native, null);
                adView.setMediaView(adView.findViewById(R.id.ad_media));

                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


                ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
                // Both the media view and the ad's media content are required. A missing one
                // throws NullPointerException inside the callback, and largeView is then not set.
                Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));


                // Optional assets follow one rule: when the asset is null its view is hidden,
                // otherwise the view is filled and made visible. INVISIBLE keeps the view's space
                // in the layout.
                if (nativeAd.getBody() == null) {
                    Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
                } else {
                    Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }


                if (nativeAd.getCallToAction() == null) {
                    Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
                } else {
                    adView.getCallToActionView().setVisibility(View.VISIBLE);
                    ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                }


                // The icon alone uses GONE, so its space collapses when the ad has no icon.
                if (nativeAd.getIcon() == null) {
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

                // nativeAd.getMediaContent() was already required non-null above.
                VideoController vc = nativeAd.getMediaContent().getVideoController();


                // Video lifecycle callbacks are attached only when the media actually holds video.
                // LargeVideoListener is given this manager.
                if (vc.hasVideoContent()) {
                    vc.setVideoLifecycleCallbacks(new LargeVideoListener(AdManager.this));
                }

                // setNativeAd runs after every asset view is registered and filled. Only then is
                // largeView assigned, so it only ever holds a finished view. Until this line,
                // showLargeNativeAd falls back to MoPub.
                adView.setNativeAd(nativeAd);
                largeView = adView;
            }
        });

        VideoOptions.a_2 builderOptions = new VideoOptions.a_2();
        builderOptions.a = false;
        VideoOptions options = new VideoOptions(builderOptions);
        // A RemoteException from the call below is logged, and the method still goes on to build
        // and send the request.
        try {
            builder.b.E1(new zzblv(4, false, -1, false, 1, new zzbis(options), false, 0));
        } catch (RemoteException e) {
            g0_2.j("Failed to specify native ad options", e);
        }


        // A failure clears largeAdLoader, so the next loadLargeNativeAd call requests again.
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                largeAdLoader = null;
            }
        });
        // The loader is stored before the request is sent, so the guard at the top already blocks
        // repeat calls while the request is in flight.
        this.largeAdLoader = builder.build();

        de_2 requestBuilder = new de_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ee_2 request = new ee_2(requestBuilder);
        com.google.android.gms.ads.AdLoader adLoader = largeAdLoader;

        try {
            // A RemoteException here is only logged, and largeAdLoader stays set.
            adLoader.c.a2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            g0_2.g("Failed to load ad.", e);
        }

    }


    /**
     * Same flow as loadLargeNativeAd for the small slot. The unit id is googleNativeWebId or
     * defaultGoogleNativeWebId, the layout is google_native_banner, and the finished view goes to
     * bannerView for showSmallNativeAd.
     */
    @SuppressLint({"LongLogTag", "MissingPermission"})
    public void loadBannerNativeAd() {
        // Returns while a banner load is in flight or a loaded view is still waiting to be shown.
        if (this.bannerAdLoader != null) {
            return;
        }

        com.google.android.gms.ads.AdLoader.Builder builder;
        if (AppConstants.googleNativeWebId != null && !AppConstants.googleNativeWebId.equals("")) {
            builder = new com.google.android.gms.ads.AdLoader.Builder(context, AppConstants.googleNativeWebId);
        } else {
            builder = new com.google.android.gms.ads.AdLoader.Builder(context, AppConstants.defaultGoogleNativeWebId);

        }

        builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                // Inflated without a parent. The banner layout must contain every asset id
                // registered below, since their getters are used without null checks.
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.google_native_banner, null);
                adView.setMediaView(adView.findViewById(R.id.ad_media));

                adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
                adView.setBodyView(adView.findViewById(R.id.ad_body));
                adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
                adView.setIconView(adView.findViewById(R.id.ad_app_icon));
                adView.setPriceView(adView.findViewById(R.id.ad_price));
                adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
                adView.setStoreView(adView.findViewById(R.id.ad_store));
                adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


                ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
                // Unlike the large path, nativeAd.getMediaContent() is not checked. It is
                // dereferenced again at the video controller below.
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

                // Null assets are hidden as in the large path: INVISIBLE keeps their space, and
                // only the icon is set to GONE.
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


                if (vc.hasVideoContent()) {
                    // Video callbacks go to BannerVideoListener, and only when the media has video
                    // content.
                    vc.setVideoLifecycleCallbacks(new BannerVideoListener(AdManager.this));
                }

                adView.setNativeAd(nativeAd);
                // bannerView is assigned only after setNativeAd, so showSmallNativeAd never gets a
                // half-filled view.
                bannerView = adView;
            }
        });

        VideoOptions.a_2 builderOptions = new VideoOptions.a_2();
        builderOptions.a = false;
        VideoOptions options = new VideoOptions(builderOptions);
        try {
            builder.b.E1(new zzblv(4, false, -1, false, 1, new zzbis(options), false, 0));
        } catch (RemoteException e) {
            g0_2.j("Failed to specify native ad options", e);
        }

        // Unlike the large loader, this listener logs failures. As there, a failure clears
        // bannerAdLoader.
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                bannerAdLoader = null;
                Log.d("google_native_banner", "onAdFailedToLoad: " + loadAdError.getDomain());
            }

            @Override
            public void onAdLoaded() {
                // Success is only logged here. The view itself is published by the
                // onNativeAdLoaded callback above.
                super.onAdLoaded();
                Log.d("google_native_banner", "onAdLoaded");
            }
        });
        // Stored before the request is sent, so the guard at the top of this method blocks repeat
        // calls while loading.
        this.bannerAdLoader = builder.build();
        de_2 requestBuilder = new de_2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        ee_2 request = new ee_2(requestBuilder);


        com.google.android.gms.ads.AdLoader adLoader = bannerAdLoader;

        // A RemoteException is logged and bannerAdLoader stays set. Later calls therefore return
        // at the guard until showSmallNativeAd clears the field, which it does only once
        // bannerView has been filled.
        try {
            adLoader.c.a2(adLoader.a.a(adLoader.b, request));
        } catch (RemoteException e) {
            g0_2.g("Failed to load ad.", e);
        }


    }

    public void loadGgAd() {

        // Each call replaces ggAd with a new view. The unit id falls back to defaultGgNativeId when
        // ggNativeId is null or empty.
        ggAd = new GGAdview(context);
        if (AppConstants.ggNativeId != null && !AppConstants.ggNativeId.equals("")) {
            ggAd.setUnitId(AppConstants.ggNativeId);
        } else {
            ggAd.setUnitId(AppConstants.defaultGgNativeId);
        }
        // The ad is capped at 30% of the display height. For example, 2340 pixels gives a cap of
        // 702.
        ggAd.setAdsMaxHeight(getHeightPercent(30));
        // Every callback is empty, so load failures, UI events and refresh notices are all
        // dropped.
        ggAd.loadAd(new dc.a_2() {
            @Override
            public void onAdLoadFailed(errors.GgAdError ggAdError) {

            }

            @Override
            public void onAdLoaded() {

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
     * Same as loadGgAd but for ggSmallAd. It has a 25% height cap and callbacks that log instead
     * of staying empty.
     */
    public void loadSmallGgAd() {

        ggSmallAd = new GGAdview(context);
        if (AppConstants.ggNativeId != null && !AppConstants.ggNativeId.equals("")) {
            ggSmallAd.setUnitId(AppConstants.ggNativeId);
        } else {
            ggSmallAd.setUnitId(AppConstants.defaultGgNativeId);
        }
        // 25% of a 2340-pixel display is 585 pixels.
        ggSmallAd.setAdsMaxHeight(getHeightPercent(25));
        ggSmallAd.loadAd(new dc.a_2() {
            @Override
            public void onAdLoadFailed(errors.GgAdError ggAdError) {
                // The error is only logged, and nothing here requests again.
                Log.d("loadGGNativeSmall", ggAdError.toString());
            }

            @Override
            public void onAdLoaded() {
                Log.d("loadGGNativeSmall", "onAdLoaded");
            }

            @Override
            public void onUiiOpened() {
                Log.d("loadGGNativeSmall", "onUiiOpened");
            }

            @Override
            public void onUiiClosed() {

            }

            @Override
            public void onReadyForRefresh() {

            }
        });
    }

    public void showSmallNativeAd(final RelativeLayout container) {
        // If bannerAdLoader is set but bannerView is still null because the load is pending or
        // failed, this falls through to MoPub.
        if (bannerAdLoader != null) {
            if (bannerView != null) {
                // removeAllViews runs first, so if bannerView is already in this container it is
                // detached there and getParent returns null below. Otherwise it is taken out of
                // its old parent, because addView throws while the child still has one.
                container.removeAllViews();
                if (bannerView.getParent() != null) {
                    ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                }
                container.addView(bannerView);
                // Both fields are cleared before loadBannerNativeAd, whose guard would otherwise
                // return at once. The new load refills bannerView for the next call.
                bannerView = null;
                bannerAdLoader = null;
                loadBannerNativeAd();
                return;
            }
        }
        String adUnitId;
        // Passed to SmallNativeListener together with the container that the MoPub ad will fill.
        String placement = "mopub_native_small";
        if (AppConstants.mopubNativeWebId != null && !AppConstants.mopubNativeWebId.equals("")) {
            adUnitId = AppConstants.mopubNativeWebId;
        } else {
            adUnitId = AppConstants.defaultMopubNativeWebId;
        }
        // MoPub is initialized with this unit id only when it is not yet initialized. makeRequest
        // below is sent without waiting for SdkInitLogger's callback.
        if (!MoPub.isSdkInitialized()) {
            MoPub.initializeSdk(
                    context,
                    new SdkConfiguration.Builder(adUnitId).build(),
                    new SdkInitLogger());
        }

        // SmallNativeListener receives this manager, the placement label and the container, and
        // handles the request's outcome.
        MoPubNative moPubNative = new MoPubNative(context, adUnitId, new SmallNativeListener(this, placement, container));

        // Each renderer binds the ad's assets into its own layout. Every id given to a binder must
        // exist in that binder's layout.
        final FacebookAdRenderer facebookRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder
                .Builder(R.layout.ad_mopub_small_native_fb)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.native_icon)
                .callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                .advertiserNameId(R.id.mopub_f_ad_advertiser)
                .build());

        GooglePlayServicesAdRenderer googleRenderer = new GooglePlayServicesAdRenderer(new GooglePlayServicesViewBinder.Builder
                (R.layout.ad_mopub_small_native_google)
                .mediaLayoutId(R.id.mopub_g_ad_media)
                .iconImageId(R.id.mopub_g_ad_app_icon)
                .titleId(R.id.mopub_g_ad_headline)
                .textId(R.id.mopub_g_ad_body)
                .callToActionId(R.id.mopub_g_ad_call_to_action)
                .privacyInformationIconImageId(R.id.mopub_g_native_privacy_information_icon_layout)
                .sponsoredTextId(R.id.mopub_g_ad_advertiser)
                .build());


        MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(R.layout.ad_mopub_small_native)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_text)
                        .iconImageId(R.id.native_ad_icon_image)
                        .callToActionId(R.id.btnAction)
                        .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                        .sponsoredTextId(R.id.mopub_ad_advertiser)
                        .build());

        // The order here is Google, Facebook, then static. showLargeNativeAd registers Facebook,
        // static, then Google.
        moPubNative.registerAdRenderer(googleRenderer);
        moPubNative.registerAdRenderer(facebookRenderer);
        moPubNative.registerAdRenderer(staticRenderer);
        moPubNative.makeRequest();
    }

    /**
     * Mirrors showSmallNativeAd for largeView and largeAdLoader. Its MoPub fallback uses
     * mopubNativeExitId and MoPubNativeListener, and that listener calls this method again when
     * MoPub fails.
     */
    public void showLargeNativeAd(final RelativeLayout container) {
        if (largeAdLoader != null) {
            if (largeView != null) {
                // The cast requires the old parent to be a RelativeLayout, and within this class
                // largeView is only added to the RelativeLayout passed in here. Unlike the small
                // path, the view is detached before the container is cleared.
                if (largeView.getParent() != null) {
                    ((RelativeLayout) largeView.getParent()).removeView(largeView);
                }
                container.removeAllViews();
                container.addView(largeView);
                largeView = null;
                // Cleared before loadLargeNativeAd so that its guard lets a new request through.
                largeAdLoader = null;
                loadLargeNativeAd();
                return;
            }
        }
        // Passed to MoPubNativeListener together with the container.
        String placement = "show_mopub_native_large_NativeAd";
        String adUnitId;
        // The unit id is mopubNativeExitId, or defaultMopubNativeExitId when that is null or
        // empty. It is also used to initialize MoPub if needed.
        if (AppConstants.mopubNativeExitId != null && !AppConstants.mopubNativeExitId.equals("")) {
            adUnitId = AppConstants.mopubNativeExitId;
        } else {
            adUnitId = AppConstants.defaultMopubNativeExitId;
        }
        if (!MoPub.isSdkInitialized()) {
            MoPub.initializeSdk(context, new SdkConfiguration.Builder(adUnitId).build(), new SdkInitLogger());
        }


        // On success the listener fills the container. On failure it calls showLargeNativeAd again
        // with the same container.
        MoPubNative moPubNative = new MoPubNative(context, adUnitId, new MoPubNativeListener(this, container, placement));
        final FacebookAdRenderer facebookRenderer = new FacebookAdRenderer(new FacebookAdRenderer.FacebookViewBinder
                .Builder(R.layout.ad_mopub_large_native_fb)
                .titleId(R.id.native_title)
                .textId(R.id.native_text)
                .mediaViewId(R.id.native_media_view)
                .adIconViewId(R.id.native_icon)
                .callToActionId(R.id.native_cta)
                .adChoicesRelativeLayoutId(R.id.native_privacy_information_icon_layout)
                .build());
        GooglePlayServicesAdRenderer googleRenderer = new GooglePlayServicesAdRenderer(new GooglePlayServicesViewBinder.Builder
                (R.layout.ad_mopub_large_native_google)
                .mediaLayoutId(R.id.mopub_g_ad_media)
                .iconImageId(R.id.mopub_g_ad_app_icon)
                .titleId(R.id.mopub_g_ad_headline)
                .textId(R.id.mopub_g_ad_body)
                .callToActionId(R.id.mopub_g_ad_call_to_action)
                .privacyInformationIconImageId(R.id.mopub_g_native_privacy_information_icon_layout)
                .sponsoredTextId(R.id.mopub_g_ad_advertiser)

                .build());

        // Unlike the small static binder, this one binds a main image and no sponsored text.
        MoPubStaticNativeAdRenderer staticRenderer = new MoPubStaticNativeAdRenderer(
                new ViewBinder.Builder(R.layout.ad_mopub_large_native)
                        .titleId(R.id.native_ad_title)
                        .textId(R.id.native_ad_text)
                        .mainImageId(R.id.native_ad_main_image)
                        .iconImageId(R.id.native_ad_icon_image)
                        .callToActionId(R.id.btnAction)
                        .privacyInformationIconImageId(R.id.native_ad_privacy_information_icon_image)
                        .build());

        moPubNative.registerAdRenderer(facebookRenderer);
        moPubNative.registerAdRenderer(staticRenderer);
        moPubNative.registerAdRenderer(googleRenderer);
        moPubNative.makeRequest();
    }

    /**
     * None of the load or show methods above reads these overrides. The ad data they use comes
     * from the NativeAd passed to each load callback.
     */
    @Override
    public void a() {

    }

    @Override
    public String getAdvertiser() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getCallToAction() {
        return null;
    }

    @Override
    public String getHeadline() {
        return null;
    }

    @Override
    public com.google.android.gms.ads.nativead.NativeAd.Image getIcon() {
        return null;
    }

    @Override
    public List<com.google.android.gms.ads.nativead.NativeAd.Image> getImages() {
        return null;
    }

    @Override
    public com.google.android.gms.ads.MediaContent getMediaContent() {
        return null;
    }

    @Override
    public String getPrice() {
        return null;
    }

    @Override
    public Double getStarRating() {
        return null;
    }

    @Override
    public String getStore() {
        return null;
    }

    @Override
    public Object m() {
        return null;
    }

    @Override
    public void b() {

    }


}
