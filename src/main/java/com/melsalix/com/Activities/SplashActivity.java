/*
 * Entry screen that resets shared ad state in AppConstants and loads two asset typefaces into
 * static fields. When online it requests the app config from appConfigUrl with Volley; offline it
 * shows a non-cancelable no-internet dialog instead. Interstitials run as a chain:
 * loadGoogleInterstitial tries one Google unit, its failure calls loadGoogleInterstitialTwo, and
 * that failure either loads a MoPub interstitial or opens SplashImageActivity, depending on
 * splashInterstitialPriority. SplashImageActivity reports back through launcher, and a RESULT_OK
 * leads to openNextScreen, which picks the next screen from the storage permission and
 * mainActivityFlag.
 */
package com.melsalix.com.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Button;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.greedygame.core.interstitial.general.GGInterstitialAd;
import com.mopub.common.MoPub;
import com.mopub.mobileads.MoPubInterstitial;
import com.test.digital_seva.R;

import ui.ads.ClickHandler;
import app.ads2.AdManager;
import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import app.ads.AdClickHandler;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.listeners.SplashDataListener;
import app.listeners.SplashErrorHandler;
import app.listeners.SplashFullScreenCallback;
import app.listeners.WindowColorUtils;
import listeners.SplashMopubCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.ads.MoPubSdkInitializer;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.ui2.AppConstants;

import java.util.ArrayList;

public class SplashActivity extends AppCompatActivity {

    /**
     * Only built when the network check in onCreate fails, and stays null otherwise.
     */
    public Dialog noInternetDialog;
    public GGInterstitialAd greedyGameInterstitial;

    public MoPubInterstitial mopubInterstitial;
    /**
     * Destroyed in onDestroy together with mopubInterstitial, whichever of them has been set.
     */
    public MoPubInterstitial mopubInterstitialBackup;

    /**
     * Static, so the typefaces outlive this activity and are shared by every instance; each
     * onCreate replaces them with freshly loaded ones.
     */
    public static Typeface regularFont;

    public static Typeface boldFont;

    /**
     * A failure to show sends the user to the splash image, while dismissing a shown ad skips the
     * image and goes straight to openNextScreen; the shown event only logs.
     */
    @SuppressLint("LongLogTag")
    public FullScreenContentCallback fullScreenCallback =
            new FullScreenContentCallback() {
                /**
                 * Called when the ad failed to show full-screen content.
                 */
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);

                    Log.d("fullScreenContentCallback", "onAdFailedToShowFullScreenContent");


                    openSplashImage();
                }

                /**
                 * Called when ad showed the full-screen content.
                 */
                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                    Log.d("fullScreenContentCallback", "onAdShowedFullScreenContent");
                }

                /**
                 * Called when ad dismisses full-screen content.
                 */
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    openNextScreen();
                    Log.d("fullScreenContentCallback", "onAdDismissedFullScreenContent");

                }
            };

    /**
     * Only RESULT_OK moves on. SplashImageActivity sets it in closeScreen when its "where" extra
     * is "splash"; leaving that screen by a back press finishes it with RESULT_CANCELED, so this
     * screen stays where it is.
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                openNextScreen();
            }
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        AppConstants.applyStatusBarColor(this, getString(R.color.black));

        // Reset on every creation of this screen. SliderViewActivity skips its ad preloads while
        // AppConstants.adManager is null.
        AppConstants.adManager = new AdManager(getApplicationContext());
        // The shared category list starts empty on each creation of this screen.
        AppConstants.categoryModels = new ArrayList<>();
        // createFromAsset throws a RuntimeException when a font asset cannot be loaded, so both
        // files must be present in assets.
        regularFont = Typeface.createFromAsset(getAssets(), "ralewayfont.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "ralewaybold.ttf");


        if (AppConstants.isNetworkAvailable(this)) {
            // The response goes to SplashDataListener and failures go to SplashErrorHandler, both
            // given this activity.
            StringRequest configRequest = new StringRequest(Request.Method.GET, AppConstants.appConfigUrl, new SplashDataListener(this), new SplashErrorHandler(this));
            Volley.newRequestQueue(this).add(configRequest);
        } else {
            // Same dialog setup as in SliderViewActivity: non-cancelable, 70 percent dim and a
            // transparent window background.
            noInternetDialog = new Dialog(this);
            noInternetDialog.setContentView(R.layout.dialog_nointernet);
            noInternetDialog.setCancelable(false);
            WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
            layoutParams.dimAmount = 0.7f;
            noInternetDialog.getWindow().setAttributes(layoutParams);
            WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, noInternetDialog.getWindow());

            Button cancelButton = noInternetDialog.findViewById(R.id.btn_cancel);
            Button retryButton = noInternetDialog.findViewById(R.id.btn_retry);
            cancelButton.setOnClickListener(new AdClickHandler(this));
            retryButton.setOnClickListener(new ClickHandler(this));

            // The isShowing check keeps show from being called on a dialog that is already up.
            if (noInternetDialog != null && !noInternetDialog.isShowing())
                noInternetDialog.show();
        }
    }


    /**
     * Static and takes the activity so that fallback callbacks can call it. The SDK is initialized
     * first if needed. The ad unit is mopubInterstitialSplashId, falling back to defaultMopubInterstitialSplashId when mopubInterstitialSplashId is null
     * or empty.
     */
    public static void loadMopubInterstitial(SplashActivity activity) {
        // Initializes the MoPub SDK only when it is not already running, since both failure
        // branches of loadGoogleInterstitialTwo can reach this method.
        if (!MoPub.isSdkInitialized()) {
            MoPubSdkInitializer.init(activity);
        }

        if (AppConstants.mopubInterstitialSplashId != null && !AppConstants.mopubInterstitialSplashId.equals("")) {
            activity.mopubInterstitial = new MoPubInterstitial(activity, AppConstants.mopubInterstitialSplashId);
        } else {
            activity.mopubInterstitial = new MoPubInterstitial(activity, AppConstants.defaultMopubInterstitialSplashId);
        }

        // Load results arrive through SplashMopubCallback, which is given the activity and the tag
        // "showMopub".
        activity.mopubInterstitial.setInterstitialAdListener(new SplashMopubCallback(activity, "showMopub"));

        activity.mopubInterstitial.load();
    }


    /**
     * First step of the interstitial chain. The unit is googleInterstitialSplashId, or defaultGoogleInterstitialSplashId when that
     * is empty. A loaded ad is shown at once; a failure moves on to loadGoogleInterstitialTwo.
     */
    public void loadGoogleInterstitial() {

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        // Only this remote-unit branch also reports the error domain through logKeyValue on
        // failure; the default-unit branch just logs the message.
        if (AppConstants.googleInterstitialSplashId != null && !AppConstants.googleInterstitialSplashId.equals("")) {
            InterstitialAd.load(SplashActivity.this, AppConstants.googleInterstitialSplashId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.i("googleInterstitial", adError.getMessage());

                    AppConstants.logKeyValue("GoogleInterstitial", adError.getDomain().toString());
                    loadGoogleInterstitialTwo();
                }

                @Override
                public void onAdLoaded(Object ad) {
                    // The loaded object is cast to InterstitialAd and shown at once from this
                    // activity; its callback tag "showGoogleInstitial" differs from the
                    // "showGoogleInstitialTwo" tag used in the second step.
                    InterstitialAd interstitialAd = (InterstitialAd) ad;
                    Log.i("googleInterstitial", "onAdLoaded");

                    interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(SplashActivity.this, "showGoogleInstitial"));
                    interstitialAd.show(SplashActivity.this);
                }
            });
        } else {
            InterstitialAd.load(SplashActivity.this, AppConstants.defaultGoogleInterstitialSplashId, adRequest, new InterstitialAdLoadCallback() {
                @SuppressLint("LongLogTag")
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.i("googleInterstitial local", adError.getMessage());

                    loadGoogleInterstitialTwo();
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdLoaded(Object ad) {
                    InterstitialAd interstitialAd = (InterstitialAd) ad;
                    interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(SplashActivity.this, "showGoogleInstitial"));
                    interstitialAd.show(SplashActivity.this);

                    Log.i("googleInterstitial local", "onAdLoaded");
                }
            });

        }


    }


    /**
     * Second step of the chain. The unit is googleInterstitialExitId, or defaultInterstitialTwoId when that is
     * empty. A failure falls through to MoPub or the splash image.
     */
    public void loadGoogleInterstitialTwo() {

        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);

        // Worked case: googleInterstitialExitId set to null or "" selects the else branch with
        // defaultGoogleInterstitialExitId.
        if (AppConstants.googleInterstitialExitId != null && !AppConstants.googleInterstitialExitId.equals("")) {
            InterstitialAd.load(SplashActivity.this, AppConstants.googleInterstitialExitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d("googleInterstitialTwo", adError.getMessage());

                    // Unlike the first step, both branches here report the error domain under the
                    // same "GoogleInterstitial" key.
                    AppConstants.logKeyValue("GoogleInterstitial", adError.getDomain().toString());
                    // Only splashInterstitialPriority values "1" and "5" go on to MoPub; any other value ends the
                    // chain at the splash image.
                    if (AppConstants.splashInterstitialPriority.equals("1") || AppConstants.splashInterstitialPriority.equals("5")) {
                        loadMopubInterstitial(SplashActivity.this);
                    } else {
                        openSplashImage();
                    }


                }

                @Override
                public void onAdLoaded(Object ad) {
                    InterstitialAd interstitialAd = (InterstitialAd) ad;
                    Log.d("googleInterstitialTwo", "onAdLoaded");

                    interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(SplashActivity.this, "showGoogleInstitialTwo"));
                    interstitialAd.show(SplashActivity.this);
                }
            });
        } else {
            // The fallback unit is defaultGoogleInterstitialExitId. Its failure handling matches
            // the branch above, so a priority of "5" still reaches MoPub and "2" ends at the
            // splash image.
            InterstitialAd.load(SplashActivity.this, AppConstants.defaultGoogleInterstitialExitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Log.d("googleInterstitialTwo", "Local: " + adError.getMessage());

                    AppConstants.logKeyValue("GoogleInterstitial", adError.getDomain().toString());
                    if (AppConstants.splashInterstitialPriority.equals("1") || AppConstants.splashInterstitialPriority.equals("5")) {
                        loadMopubInterstitial(SplashActivity.this);
                    } else {
                        openSplashImage();
                    }
                }

                @SuppressLint("LongLogTag")
                @Override
                public void onAdLoaded(Object ad) {
                    InterstitialAd interstitialAd = (InterstitialAd) ad;

                    interstitialAd.setFullScreenContentCallback(new SplashFullScreenCallback(SplashActivity.this, "showGoogleInstitialTwo"));
                    interstitialAd.show(SplashActivity.this);
                    Log.d("googleInterstitialTwo", "Local onAdLoaded");
                }
            });
        }


    }


    @Override
    public void onBackPressed() {
        // A back press on this screen skips any pending ad or image and goes straight to the next
        // screen.
        openNextScreen();
    }

    @SuppressLint("WrongConstant")
    public final void openNextScreen() {
        // Storage permission is checked first: without it the user always goes to
        // PermissionActivity, whatever mainActivityFlag says. With it, "y" in any case picks
        // MainActivity, and null, empty or any other value picks AppListActivity.
        if (AppConstants.hasStoragePermission(this)) {
            if (AppConstants.mainActivityFlag != null && AppConstants.mainActivityFlag.equalsIgnoreCase("y")) {

                Intent nextScreen = new Intent(SplashActivity.this, MainActivity.class);
                // Only FLAG_ACTIVITY_NEW_TASK is set and this activity is not finished here, so
                // the splash screen stays below the next one.
                nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(nextScreen);

            } else {

                Intent nextScreen = new Intent(SplashActivity.this, AppListActivity.class);
                nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(nextScreen);

            }


        } else {

            Intent nextScreen = new Intent(SplashActivity.this, PermissionActivity.class);
            nextScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(nextScreen);

        }
    }


    public void openSplashImage() {
        Intent splashIntent = new Intent(this, SplashImageActivity.class);
        // The "splash" value makes SplashImageActivity's closeScreen return RESULT_OK to launcher
        // instead of opening ExitActivity.
        splashIntent.putExtra("where", "splash");
        launcher.launch(splashIntent, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each MoPub interstitial is destroyed only if it was created.
        if (mopubInterstitial != null) {
            mopubInterstitial.destroy();
        }
        if (mopubInterstitialBackup != null) {
            mopubInterstitialBackup.destroy();
        }
    }


}
