/*
 * Shows at most one full-screen ad or a splash banner when opened, then hands control back to the
 * caller. onCreate decides whether anything is shown: normally by the seconds since the timestamp
 * saved in preferences, or, when the timer is zero, by a skip counter kept in AppConstants.
 * showNextInterstitial then picks Google, MoPub, GreedyGame, a rotation of these, or the banner
 * from interstitialPriority. The network-specific show methods and showSplashBanner save a fresh
 * timestamp before loading, so the next limit is measured from that attempt. Load failures fall
 * through from Google to MoPub, from one MoPub unit to a second, or to the banner, and every close
 * path finishes through onBackPressed.
 */
package com.melsalix.com.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.test.digital_seva.R;

import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.Callback;

import java.util.List;
import java.util.concurrent.TimeUnit;

import errors.GgAdError;

import app.listeners.TestAdFullScreenCallback;
import app.listeners.TestAdGoogleCallback;
import app.listeners.TestAdMopubListener;

import app.ui2.AppConstants;
import app.ui2.StoreLauncher;
import app.ui2.AppPreferencesHolder;

import app.ads.MoPubSdkInitializer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Shows one full-screen ad, or the splash banner, picked by AppConstants.interstitialPriority and limited
 * by the time since the last attempt stored under "INTERSTITIAL_LOAD_TIME". Every exit path goes
 * through onBackPressed, which returns RESULT_OK with the "where" extra.
 */
public class TestAdActivity extends AppCompatActivity {

    /**
     * Wraps the shared preferences and its editor; only the "INTERSTITIAL_LOAD_TIME" long is read
     * and written through it here.
     */
    public AppPreferencesHolder prefs;
    /**
     * Non-cancelable dialog shown while an ad loads; onDestroy sets it to null, which is why every
     * use below checks for null first.
     */
    public Dialog loadingDialog;
    public FrameLayout adContainer;
    public ImageView splashImage;
    public ImageView splashCloseImage;

    /**
     * Filled from the "where" extra and returned unchanged in the result; getStringExtra yields
     * null when the caller sent no such extra, replacing the initial " ".
     */
    public String whereFrom = " ";
    /**
     * Set by showGgInterstitial and cleared by its callbacks on failure or close.
     */
    public GGInterstitialAd ggInterstitial;
    /**
     * The main MoPub interstitial; each showMopubInterstitial call replaces it with a new
     * instance.
     */
    public MoPubInterstitial mopubInterstitial;
    /**
     * Created only after the main MoPub unit fails to load, from the exit unit id.
     */
    public MoPubInterstitial mopubInterstitialTwo;

    /**
     * Stays hidden behind the ad container until showSplashBanner swaps their visibility.
     */
    public CardView splashBanner;


    public static final int NONE = 0 ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_ad);
        prefs = new AppPreferencesHolder(this);
        Intent intent = getIntent();
        // May be null; onBackPressed passes whatever is stored here back as the "where" extra.
        whereFrom = intent.getStringExtra("where");
        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back cannot dismiss the dialog, so only the ad callbacks, showSplashBanner or onDestroy
        // take it down.
        loadingDialog.setCancelable(false);
        loadingDialog.setContentView(R.layout.ad_load_dialog);

        // Defaults to "1", the Google path, so the string switch in showNextInterstitial always
        // has a value to match; switching on a null String would throw.
        if (AppConstants.interstitialPriority == null || AppConstants.interstitialPriority.equals("")) {
            AppConstants.interstitialPriority = "1";
        }

        adContainer = findViewById(R.id.ad_container);
        splashBanner = findViewById(R.id.card_splash_banner);
        splashImage = findViewById(R.id.img_splash);
        splashCloseImage = findViewById(R.id.img_splash_close);

        // The configured splash image wins; otherwise the default URL is loaded, with a
        // placeholder decoded from defaultImageUrl treated as a file path.
        if(AppConstants.splashImageUrl != null && !AppConstants.splashImageUrl.matches("")){
            Glide.with(this)
                    .load(AppConstants.splashImageUrl)
                    .placeholder(Drawable.createFromPath(AppConstants.defaultImageUrl))
                    .e()
                    .into(splashImage);
        }else {
            Glide.with(this)
                    .load(AppConstants.defaultImageUrl)
                    .placeholder(Drawable.createFromPath(AppConstants.defaultImageUrl))
                    .e()
                    .into(splashImage);
        }

        // With imagePlaystoreFlag equal to "y" (any case), a tap opens the Play Store listing whose package id
        // is storePackageName. Without that id it opens the Play web page.
        splashImage.setOnClickListener(view -> {
            if(AppConstants.imagePlaystoreFlag != null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")){
                if(AppConstants.storePackageName != null && !AppConstants.storePackageName.equalsIgnoreCase("")){
                    StoreLauncher.openStore(this, AppConstants.storePackageName);
                }else {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com")));
                }
            } else {
                // Otherwise webLink is opened as a URL. Nothing happens when it is empty.
                if(AppConstants.webLink != null && !AppConstants.webLink.matches("")){
                    // Builds a Custom Tabs style VIEW intent: the session extra with a null binder
                    // requests a tab without a bound session, and the instant-apps flag is passed
                    // along with it.
                    try {
                        Uri uri = Uri.parse(AppConstants.webLink);
                        Intent customTab = new Intent(Intent.ACTION_VIEW);
                        Bundle extras = new Bundle();
                        extras.putBinder("android.support.customtabs.extra.SESSION", null);
                        customTab.putExtras(extras);
                        customTab.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        customTab.setData(uri);
                        // MATCH_DEFAULT_ONLY lists only activities that can take this VIEW intent
                        // as the default handler, so the loop below checks real candidates for the
                        // link.
                        List<ResolveInfo> resInfos = getPackageManager().queryIntentActivities(
                                customTab, PackageManager.MATCH_DEFAULT_ONLY);
                        // If the com.android.chrome package is among the handlers the intent is
                        // pinned to it; otherwise no package is set and the system picks the
                        // handler.
                        for (ResolveInfo resInfo : resInfos) {
                            String packageName = resInfo.activityInfo.packageName;
                            if (TextUtils.equals(packageName, "com.android.chrome")) {
                                customTab.setPackage(packageName);
                            }
                        }
                        customTab.setData(uri);
                        ContextCompat.startActivity(this, customTab, null);
                    }catch (Exception e){
                        // Any failure, such as no activity able to open the link, is only logged
                        // and the tap is ignored; the activity stays on the banner.
                        Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                    }
                }
            }

        });

        // Closing the banner shows the loading dialog for the brief moment before finish takes
        // effect.
        splashCloseImage.setOnClickListener(view -> {
            if (loadingDialog != null) {
                loadingDialog.show();
            }
            onBackPressed();
        });

        if (AppConstants.interstitialPriority == null || AppConstants.interstitialPriority.equals("")) {
            AppConstants.interstitialPriority = "1";
        }

        // time logic
        long elapsedMillis = System.currentTimeMillis() - prefs.preferences.getLong("INTERSTITIAL_LOAD_TIME", 0);
        // A missing timestamp reads as 0, so elapsedMillis is the whole time since the epoch and
        // the first run always passes the limit; toSeconds truncates, so 29.9 seconds counts as
        // 29.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(elapsedMillis);
        System.out.println("TIME DIFF :: " + seconds);
        // Defaults to 30 seconds; a configured value must be a plain integer string such as "45"
        // for Integer.parseInt to accept it.
        int timerSeconds = 30;
        if (AppConstants.timerSeconds != null && !AppConstants.timerSeconds.equals("")) {
            timerSeconds = Integer.parseInt(AppConstants.timerSeconds);
        }
        // A timer of 0 turns off the time limit and uses sessionCount against interstitialSkipCount instead.
        // One call in interstitialSkipCount + 1 shows an ad. With interstitialSkipCount 2, sessionCount goes 0→1 (show),
        // 1→2 (close), 2→0 (close), then 0→1 (show) again. With interstitialSkipCount 0, every call shows.
        if (timerSeconds == 0) {
            if (AppConstants.sessionCount == 0) {
                AppConstants.sessionCount = AppConstants.sessionCount + 1;
                showNextInterstitial();
            } else if (AppConstants.interstitialSkipCount < AppConstants.sessionCount) {
                AppConstants.sessionCount = 0;
                showNextInterstitial();
            } else {
                if (AppConstants.interstitialSkipCount == AppConstants.sessionCount) {
                    AppConstants.sessionCount = 0;
                } else {
                    AppConstants.sessionCount = AppConstants.sessionCount + 1;
                }
                onBackPressed();
            }
        } else {
            // With the default 30, an attempt 12 seconds after the last one closes at once, while
            // one 45 seconds later shows an ad.
            if (seconds < timerSeconds) {
                onBackPressed();
            } else {
                showNextInterstitial();
            }
        }


    }

    /**
     * Each branch shows the loading dialog before it starts loading. The ad callbacks or
     * showSplashBanner dismiss it. With no network, or when an ad call throws, the activity closes.
     */
    public void showNextInterstitial() {
        try {

            if (AppConstants.isNetworkAvailable(this)) {
                // Values "1" to "5" select a path; any other string takes the Google path exactly
                // like "1".
                switch (AppConstants.interstitialPriority) {
                    case "1":
                        if(loadingDialog!=null) {
                            loadingDialog.show();
                        }
                        showGoogleInterstitial();
                        break;
                    case "2":
                        if(loadingDialog!=null) {
                            loadingDialog.show();
                        }
                        showMopubInterstitial();
                        break;
                    case "3":
                        if(loadingDialog!=null) {
                            loadingDialog.show();
                        }
                        showGgInterstitial();
                        break;
                    case "4":
                        // rotate between the networks on each call
                        if (AppConstants.adNetworkName.equals("google")) {
                            if(loadingDialog!=null) {
                                loadingDialog.show();
                            }
                            // The rotation name is advanced before the ad call, so a failed load
                            // still moves on; starting from "google", three calls show the primary
                            // Google ad, then MoPub, then the secondary Google ad, and the next
                            // returns to the primary.
                            AppConstants.adNetworkName = "mopub";
                            showGoogleInterstitial();
                        } else if (AppConstants.adNetworkName.equals("mopub")) {
                            if(loadingDialog!=null) {
                                loadingDialog.show();
                            }
                            AppConstants.adNetworkName = "googleTwo";
                            // Only this branch preloads the next Google interstitial before it
                            // shows MoPub.
                            AppConstants.adManager.loadInterstitialAd();
                            showMopubInterstitial();
                        } else if (AppConstants.adNetworkName.equals("googleTwo")) {
                            if(loadingDialog!=null) {
                                loadingDialog.show();
                            }
                            AppConstants.adNetworkName = "google";
                            showGoogleInterstitialTwo();
                        }
                        break;
                    case "5":
                        if(loadingDialog!=null) {
                            loadingDialog.show();
                        }
                        showSplashBanner();
                        break;

                    default:
                        if(loadingDialog!=null) {
                            loadingDialog.show();
                        }
                        showGoogleInterstitial();
                        break;
                }
            } else {
                onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppConstants.logKeyValue("commonInterstitial", e.getMessage());
            onBackPressed();
        }
    }



    /**
     * Dismisses the dialog, saves the time and reveals the banner; the activity then stays open
     * until the close image, back or a restart ends it.
     */
    public final void showSplashBanner(){
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // commit writes synchronously, so the new timestamp is stored before the banner becomes
        // visible.
        prefs.editor.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
        prefs.editor.commit();
        adContainer.setVisibility(View.GONE);
        splashBanner.setVisibility(View.VISIBLE);
    }


    /**
     * Shows the preloaded ad kept in AppConstants.interAdsPrimary when there is one; otherwise
     * falls back to loading an ad on demand from the exit unit through loadGoogleInterstitial.
     */
    @SuppressLint("LongLogTag")
    public void showGoogleInterstitial() {
        prefs.editor.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
        prefs.editor.commit();

        InterstitialAd interAdsPrimary = AppConstants.interAdsPrimary;

        if (interAdsPrimary != null) {

            interAdsPrimary.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                    // A Google interstitial can be shown only once, so the used ad is dropped and
                    // adManager is asked to preload a new one for the next visit before this
                    // activity finishes.
                    AppConstants.interAdsPrimary = null;
                        AppConstants.adManager.loadInterstitialAd();
                    onBackPressed();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("GoogleInterstitial", "onAdFailedToShowFullScreenContent: " + adError.toString() );
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                    // A failed show does not close the activity; the stale ad is dropped and a
                    // fresh on-demand load from the exit unit takes over.
                    AppConstants.interAdsPrimary = null;

                    loadGoogleInterstitial();

                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.d("GoogleInterstitial", "onAdShowedFullScreenContent" );
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                }
            });
            // Same object as interAdsPrimary above, since nothing changes the field between the
            // null check and this call.
            AppConstants.interAdsPrimary.show(this);
        } else {
            loadGoogleInterstitial();
        }
    }


    /**
     * Uses the ad unit from googleInterstitialExitId when it is non-empty, otherwise defaultGoogleInterstitialExitId. A loaded ad is
     * shown immediately, and TestAdGoogleCallback handles its close.
     */
    @SuppressLint("LongLogTag")
    public void loadGoogleInterstitial() {
        // No timestamp is written here; showGoogleInterstitial has already saved it before
        // reaching this method.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);


        if(AppConstants.googleInterstitialExitId != null && !AppConstants.googleInterstitialExitId.equals("")) {

            InterstitialAd.load(this,
                    AppConstants.googleInterstitialExitId, adRequest,
                    new InterstitialAdLoadCallback(){

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("GoogleInterstitialTwo", "onAdFailedToLoad: " + loadAdError);
                                // Preloads the primary slot for a later visit even though this
                                // attempt failed, then picks a fallback.
                                AppConstants.adManager.loadInterstitialAd();
                                // Falls back to MoPub for interstitialPriority "1" or "4", or "5" with
                                // adNetworkName "google". Every other case falls back to the
                                // splash banner.
                                if (AppConstants.interstitialPriority.equals("1") || AppConstants.interstitialPriority.equals("4") ||
                                            (AppConstants.interstitialPriority.equals("5") && AppConstants.adNetworkName.equals("google"))) {
                                        showMopubInterstitial();
                                } else {
                                        showSplashBanner();
                                    }
                                }

                        @Override
                        public void onAdLoaded(Object ad) { InterstitialAd interstitialAd = (InterstitialAd) ad;
                            Log.d("GoogleInterstitialTwo", "onAdLoaded:");

                            // callling to show now
                            interstitialAd.setFullScreenContentCallback(new TestAdGoogleCallback(TestAdActivity.this, "showGoogleInterstitialTwo"));
                            // The ad is shown as soon as it loads, with the loading dialog still
                            // up until TestAdGoogleCallback handles it.
                            interstitialAd.show(TestAdActivity.this);
                        }
                    });

        }else {

            // Same load and fallback as the branch above, but with the default exit unit id and a
            // "Local" log prefix.
            InterstitialAd.load(TestAdActivity.this,
                AppConstants.defaultGoogleInterstitialExitId, adRequest,
                new InterstitialAdLoadCallback(){

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("GoogleInterstitialTwo", "Local onAdFailedToLoad: " + loadAdError);
                            AppConstants.adManager.loadInterstitialAd();
                            if (AppConstants.interstitialPriority.equals("1") || AppConstants.interstitialPriority.equals("4") ||
                                        (AppConstants.interstitialPriority.equals("5") && AppConstants.adNetworkName.equals("google"))) {
                                    showMopubInterstitial();
                            } else {
                                    showSplashBanner();
                            }
                    }

                    @Override
                    public void onAdLoaded(Object ad) { InterstitialAd interstitialAd = (InterstitialAd) ad;
                        Log.d("GoogleInterstitialTwo", "Local onAdLoaded:");
                        // callling to show now
                        interstitialAd.setFullScreenContentCallback(new TestAdGoogleCallback(TestAdActivity.this, "showGoogleInterstitialTwo"));
                        interstitialAd.show(TestAdActivity.this);
                    }
                });

        }
    }

    /**
     * Same flow as loadGoogleInterstitial, but it uses googleInterstitialExitTwoId, otherwise defaultGoogleInterstitialExitTwoId. It saves
     * the time itself because it can be reached from the failure handler of
     * showGoogleInterstitialTwo.
     */
    public void loadGoogleInterstitialTwo() {
        // The time is saved here as well, so a retry after a failed show of the secondary ad
        // restarts the limit from this load.
        prefs.editor.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
        prefs.editor.commit();
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        if(AppConstants.googleInterstitialExitTwoId != null && !AppConstants.googleInterstitialExitTwoId.equals("")) {

            InterstitialAd.load(TestAdActivity.this,
                    AppConstants.googleInterstitialExitTwoId, adRequest,
                    new InterstitialAdLoadCallback(){

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("GoogleInterstitialTwo_", "onAdFailedToLoad: " + loadAdError);
                                // Refills the secondary slot, matching this method's use of the
                                // second exit unit, instead of the primary one refilled by
                                // loadGoogleInterstitial.
                                AppConstants.adManager.loadSecondInterstitialAd();
                                // Under priority "4" this path is reached from the rotation step
                                // that has already reset adNetworkName to "google", so a failed
                                // secondary load falls back to MoPub rather than the banner.
                                if (AppConstants.interstitialPriority.equals("1") || AppConstants.interstitialPriority.equals("4") ||
                                            (AppConstants.interstitialPriority.equals("5") && AppConstants.adNetworkName.equals("google"))) {
                                        showMopubInterstitial();
                                } else {
                                        showSplashBanner();
                                    }
                        }

                        @Override
                        public void onAdLoaded(Object ad) { InterstitialAd interstitialAd = (InterstitialAd) ad;
                            Log.d("GoogleInterstitialTwo_", "onAdLoaded:");
                            // callling to show now
                            interstitialAd.setFullScreenContentCallback(new TestAdFullScreenCallback(TestAdActivity.this, "showGoogleInterstitialTwo_"));
                            interstitialAd.show(TestAdActivity.this);
                        }
                    });

        }else {

            // Same flow with the default second exit unit and a "Local" log prefix.
            InterstitialAd.load(TestAdActivity.this,
                    AppConstants.defaultGoogleInterstitialExitTwoId, adRequest,
                    new InterstitialAdLoadCallback(){

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            Log.d("GoogleInterstitialTwo_", "Local onAdFailedToLoad: " + loadAdError);
                                AppConstants.adManager.loadSecondInterstitialAd();
                                if (AppConstants.interstitialPriority.equals("1") || AppConstants.interstitialPriority.equals("4") ||
                                            (AppConstants.interstitialPriority.equals("5") && AppConstants.adNetworkName.equals("google"))) {
                                        showMopubInterstitial();
                                } else {
                                        showSplashBanner();
                                }
                        }

                        @Override
                        public void onAdLoaded(Object ad) { InterstitialAd interstitialAd = (InterstitialAd) ad;
                            Log.d("GoogleInterstitialTwo_", "Local onAdLoaded:");
                            // callling to show now
                            interstitialAd.setFullScreenContentCallback(new TestAdFullScreenCallback(TestAdActivity.this, "showGoogleInterstitialTwo_"));
                            interstitialAd.show(TestAdActivity.this);
                        }
                    });

        }
    }


    /**
     * Mirrors showGoogleInterstitial for the secondary slot: shows AppConstants.interAdsSecondary
     * when preloaded, otherwise loads on demand through loadGoogleInterstitialTwo.
     */
    @SuppressLint("LongLogTag")
    public void showGoogleInterstitialTwo() {
        prefs.editor.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
        prefs.editor.commit();

        InterstitialAd mInterstitialAd = AppConstants.interAdsSecondary;


        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {


                @Override
                public void onAdDismissedFullScreenContent() {

                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }

                    // The shown ad is single-use, so the slot is cleared and
                    // loadSecondInterstitialAd refills it before this activity finishes.
                    AppConstants.interAdsSecondary = null;

                    AppConstants.adManager.loadSecondInterstitialAd();
                    onBackPressed();



                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.d("GoogleInterstitialTwos", "onAdFailedToShowFullScreenContent: " + adError.toString() );
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }

                    AppConstants.interAdsSecondary = null;
                    // Retries with an on-demand load of the second exit unit, which also saves a
                    // new timestamp.
                    loadGoogleInterstitialTwo();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.d("GoogleInterstitialTwos", "onAdShowedFullScreenContent" );
                    if(loadingDialog!=null){
                        loadingDialog.dismiss();
                    }
                }
            });
            AppConstants.interAdsSecondary.show(TestAdActivity.this);
        } else {
            loadGoogleInterstitialTwo();
        }
    }

    /**
     * Starts the MoPub SDK if needed, then loads the unit from mopubInterstitialId, otherwise
     * defaultMopubInterstitialId. The ad is shown as soon as it loads.
     */
    @SuppressLint("LongLogTag")
    public final void showMopubInterstitial() {
        // for moPub
        if (!MoPub.isSdkInitialized()) {
            MoPubSdkInitializer.init(TestAdActivity.this);
        }

        // Saved before the load starts, so a slow or failed MoPub load still counts as an attempt
        // for the time limit.
        prefs.editor.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
        prefs.editor.commit();

        if (AppConstants.mopubInterstitialId != null && !AppConstants.mopubInterstitialId.equals("")) {
            // A new MoPubInterstitial replaces the field on each call; the listener below refers
            // to the field, so it acts on this instance.
            mopubInterstitial = new MoPubInterstitial(TestAdActivity.this, AppConstants.mopubInterstitialId);
        } else {
            mopubInterstitial = new MoPubInterstitial(TestAdActivity.this, AppConstants.defaultMopubInterstitialId);
        }
        mopubInterstitial.setInterstitialAdListener(new MoPubInterstitial.InterstitialAdListener() {
            @Override
            public void onInterstitialLoaded(MoPubInterstitial moPubInterstitial) {
                Log.d("TEST_INTERSTITIAL showMopub_In", " onInterstitialLoaded");
                // The dialog goes away just before the ad is shown on top of this activity.
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // The interstitial has been loaded and can be shown.
                mopubInterstitial.show();
            }

            @Override
            public void onInterstitialFailed(MoPubInterstitial moPubInterstitial, MoPubErrorCode errorCode) {
                Log.d("TEST_INTERSTITIAL showMopub_In", "onInterstitialFailed : " + errorCode.toString());
                // The interstitial has failed to load.

                if (!MoPub.isSdkInitialized()) {
                    // Initialization is checked again because the failure may have come from an
                    // SDK that was not ready.
                    MoPubSdkInitializer.init(TestAdActivity.this);
                }

                // The timestamp is refreshed for the second load attempt.
                prefs.editor.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
                prefs.editor.commit();

                if (AppConstants.mopubInterstitialExitId != null && !AppConstants.mopubInterstitialExitId.equals("")) {
                    mopubInterstitialTwo = new MoPubInterstitial(TestAdActivity.this, AppConstants.mopubInterstitialExitId);
                } else {
                    mopubInterstitialTwo = new MoPubInterstitial(TestAdActivity.this, AppConstants.defaultMopubInterstitialExitId);
                }
                // Only one further MoPub attempt is made from this class; what happens after the
                // exit unit loads, fails or closes is left to TestAdMopubListener.
                mopubInterstitialTwo.setInterstitialAdListener(new TestAdMopubListener(TestAdActivity.this, "showMopubTwo_In"));
                mopubInterstitialTwo.load();
            }

            @Override
            public void onInterstitialShown(MoPubInterstitial moPubInterstitial) {
                // The interstitial has been shown.
            }

            @Override
            public void onInterstitialClicked(MoPubInterstitial moPubInterstitial) {
                // The interstitial has been clicked.
            }

            @Override
            public void onInterstitialDismissed(MoPubInterstitial moPubInterstitial) {
                // The interstitial has been closed.
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // Releases the MoPub interstitial before the activity finishes.
                mopubInterstitial.destroy();
                onBackPressed();
            }
        });

        // The listener is registered before the asynchronous load starts, so its callbacks cannot
        // arrive before a listener is attached.
        mopubInterstitial.load();
    }


    /**
     * GreedyGame interstitial from ggInterstitialId, otherwise defaultGgInterstitialId. The callback is
     * registered before the load starts.
     */
    public final void showGgInterstitial(){
        prefs.editor.putLong("INTERSTITIAL_LOAD_TIME", System.currentTimeMillis());
        prefs.editor.commit();

        if (AppConstants.ggInterstitialId != null && !AppConstants.ggInterstitialId.equals("")) {
            // GG Interstatial begin
            ggInterstitial =  new GGInterstitialAd(this, AppConstants.ggInterstitialId);
        }else {
            ggInterstitial =  new GGInterstitialAd(this, AppConstants.defaultGgInterstitialId);
        }
        ggInterstitial.setListener(new Callback() {

            @Override
            public void onAdLoadFailed(GgAdError ggAdError) {
                Log.d("show_GG_Intersitial", "onAdLoadFailed");
                // A GreedyGame load failure goes straight to the splash banner, which also
                // dismisses the loading dialog; no other network is tried.
                showSplashBanner();
                ggInterstitial = null;
            }

            @Override
            public void onAdLoaded() {
                // ad loaded
                Log.d("show_GG_Intersitial", "onAdLoaded");
                // Shown as soon as it loads; the dialog stays up until onAdOpened reports that the
                // ad is on screen.
                ggInterstitial.show();

            }

            @Override
            public void onAdShowFailed() {
                //ad failed to show
                Log.d("show_GG_Intersitial", "onAdShowFailed");
                showSplashBanner();
                ggInterstitial = null;
            }

            @Override
            public void onAdOpened() {
                //called when ad is opened
                Log.d("show_GG_Intersitial", "onAdOpened");
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onAdClosed() {
                //called when ad is closed
                Log.d("show_GG_Intersitial", "onAdClosed");
                // The reference is dropped and the activity returns to the caller once the ad is
                // closed.
                ggInterstitial = null;
                onBackPressed();
            }


        });
        ggInterstitial.loadAd();
    }

    /**
     * super is not called, so back never finishes the activity without a result; setResult must
     * come before finish for the caller to receive RESULT_OK and the "where" extra.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("where", whereFrom);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Returning to this activity after it was stopped, for example after the banner tap opened a
     * browser or store, closes it instead of leaving the banner or a blank ad screen up.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Dismissing a showing dialog avoids leaking its window, and nulling the field makes late ad
     * callbacks skip the dialog through their null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ensure loadingDialog is dismissed when Activity is destroyed
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }


}
