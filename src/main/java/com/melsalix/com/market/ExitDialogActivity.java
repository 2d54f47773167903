/*
 * Runs the exit-confirmation screen. It shows a promo banner, a large native ad, a smiley rating
 * widget and buttons for no, yes and free coins. No starts TestAdActivity through the result
 * launcher, and a RESULT_OK result with data opens ExitActivity in a new cleared task and finishes
 * this screen. Yes requests an in-app review through Play Core; its completion goes to
 * ReviewFlowStarter and its failure to a store-redirect listener. The banner and free-coin button
 * both call openStoreOrUrl, which reads static settings from AppConstants. A no-internet dialog
 * follows the ConnectivityMonitor between onCreate and onDestroy, and ads are preloaded through
 * AppConstants.adManager only when online.
 */
package com.melsalix.com.market;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bumptech.glide.Glide;
import com.hsalf.smilerating.SmileRating;
import com.melsalix.com.Activities.TestAdActivity;
import com.test.digital_seva.R;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.result.contract.ActivityResultContracts;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewRequestCallback;

import androidx.core.content.ContextCompat;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.Tasks;

import logging.Logger;

import java.util.List;

import app.ads2.AdController;
import app.listeners.WindowColorUtils;
import app.market.ExitDialogDismissListener;
import app.market.ExitDialogLoadListener;
import app.market.ExitDialogStoreRedirectListener;
import app.ui2.AppConstants;
import app.ui2.StoreLauncher;

import com.google.android.play.core.review.ReviewException;

import connectivity.ConnectivityListener;
import connectivity.ConnectivityMonitor;

public class ExitDialogActivity extends AppCompatActivity implements ConnectivityListener, View.OnClickListener {


    /**
     * Shared monitor; this activity is registered in onCreate and unregistered in onDestroy.
     */
    public ConnectivityMonitor monitor;
    public Dialog dialog;
    public RelativeLayout layout;
    public Dialog adLoadDialog;
    public Button noButton, yesButton;


    /**
     * Registered as a field initializer, so it exists before onCreate, as the Activity Result API
     * requires it to be registered before the activity starts.
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Both RESULT_OK and non-null data are needed; any other result leaves this
                    // screen open.
                    if (result.getResultCode() == Activity.RESULT_OK)
                        if (result.getData() != null) {
                            Intent exitIntent = new Intent(ExitDialogActivity.this, ExitActivity.class);
                            // Start the exit screen as a fresh task that stays out of recents
                            exitIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            startActivity(exitIntent);

                            // Finishing after starting the exit screen keeps this one from staying
                            // in the stack.
                            ExitDialogActivity.this.finish();
                        }
                }
            });

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            if (!AppConstants.isNetworkAvailable(this)) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Before leaving, the interstitial, large native and Gg ads are preloaded, but only if an
        // ad manager exists and a network is available. Back is then handed to the dispatcher's
        // default handling.
        if(AppConstants.adManager!=null) {
            if (AppConstants.isNetworkAvailable(this)) {
                AppConstants.adManager.loadInterstitialAd();
                AppConstants.adManager.loadLargeNativeAd();
                AppConstants.adManager.loadGgAd();
            }
        }
        onBackPressedDispatcher.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the bottom banner is routed here; the free-coin button has its own listener.
        switch (v.getId()) {
            case R.id.banner_bottom:
                openStoreOrUrl();
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_dialog);

        ImageView banner = findViewById(R.id.banner_bottom);
        ImageView adBottom = findViewById(R.id.ad_bottom);
        // The banner image and the ad badge are loaded only when a non-empty image URL is set;
        // otherwise both views keep their layout contents.
        if (AppConstants.nativeAdImageUrl != null && !AppConstants.nativeAdImageUrl.matches("")) {
            Glide.with(this).load(AppConstants.nativeAdImageUrl).into(banner);
            Glide.with(this).load(R.drawable.ic_ads).into(adBottom);
        }


        // The click is wired even when no image was loaded, so the banner area still opens the
        // store or link.
        banner.setOnClickListener(this);

        // Built without a title bar and not cancelable; onDestroy dismisses it if it is showing.
        adLoadDialog = new Dialog(this);
        adLoadDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        adLoadDialog.setCancelable(false);
        adLoadDialog.setContentView(R.layout.ad_load_dialog);


        monitor = ConnectivityMonitor.getInstance();
        // Registered before dialog is assigned, so an early callback finds it null and is ignored.
        monitor.register(this);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_nointernet);
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Dims the screen behind the no-internet dialog to 70 percent.
        layoutParams.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, dialog.getWindow());
        Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        Button retryButton = dialog.findViewById(R.id.btn_retry);
        cancelButton.setOnClickListener(new ExitDialogDismissListener(this));
        retryButton.setOnClickListener(new ExitDialogLoadListener(this));


        SmileRating smileRating = findViewById(R.id.smile_rating);
        // The selection callback is empty, so choosing a smiley has no effect beyond the widget
        // itself.
        smileRating.setOnSmileySelectionListener(new SmileRating.OnSmileySelectionListener() {

            @Override
            public void onSmileySelected(int smiley, boolean reselected) {
            }
        });

        // Preselects a smiley by its index.
        smileRating.setSelectedSmile(4);

        noButton = findViewById(R.id.btn_no);
        yesButton = findViewById(R.id.btn_yes);
        Button freeCoinButton = findViewById(R.id.btn_freecoin);
        freeCoinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreOrUrl();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExitDialogActivity.this, TestAdActivity.class);
                // Launched through the launcher so that the result reaches the callback above,
                // which decides whether to exit.
                launcher.launch(intent, null);
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExitDialogActivity activity = ExitDialogActivity.this;
                Context applicationContext = activity.getApplicationContext();
                // Falls back to the activity when no application context is available.
                final Context context = applicationContext == null ? activity : applicationContext;
                ReviewManager manager = new ReviewManager(new ReviewManagerImpl(context));
                ReviewManagerImpl impl = manager.impl;
                Logger logger = ReviewManagerImpl.logger;
                logger.info("requestInAppReview (%s)", impl.packageName);
                Task request;
                // Without a Play Store connection, the request fails at once with a
                // ReviewException. Otherwise a ReviewRequestCallback is posted that completes the
                // source, and its task becomes the request.
                if (impl.connection == null) {
                    logger.error("Play Store app is either not installed or not the official version");
                    request = Tasks.forException(new ReviewException(-1, 2));
                } else {
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    impl.connection.post(new ReviewRequestCallback(impl, source, source), source);
                    request = source.task;
                }
                // The complete listener runs on success and on failure alike. The failure listener
                // additionally redirects to the store on the main thread.
                request.addOnCompleteListener(new androidx.media2.player.ReviewFlowStarter(activity, manager));
                request.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ExitDialogStoreRedirectListener(activity));
            }
        });

        layout = findViewById(R.id.layout_top);
        AdController controller = new AdController(this);
        // The large native ad is shown only when online; otherwise its container is hidden so that
        // no empty slot remains.
        if (AppConstants.isNetworkAvailable(this) ) {
            controller.showLargeNativeAd(layout);
        }else{
            layout.setVisibility(View.GONE);
        }

        // Preloads the interstitial and Gg ads when an ad manager exists and a network is
        // available.
        if(AppConstants.adManager!=null&&AppConstants.isNetworkAvailable(this)){
            AppConstants.adManager.loadInterstitialAd();
            AppConstants.adManager.loadGgAd();
        }
    }

    public void openStoreOrUrl() {
        // A flag of "y" (any case) opens the store page for the package in storePackageName. An
        // empty or null value falls back to the web store.
        if (AppConstants.imagePlaystoreFlag != null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")) {
            if (AppConstants.storePackageName != null && !AppConstants.storePackageName.equalsIgnoreCase("")) {
                StoreLauncher.openStore(this, AppConstants.storePackageName);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com")));
            }
        } else {
            // Otherwise webLink is used as the URL. If it is null or empty, nothing opens.
            if (AppConstants.webLink != null && !AppConstants.webLink.matches("")) {
                // Any exception here is logged and swallowed, including one thrown when no app can
                // handle the link, so a bad link does nothing visible.
                try {
                    Uri websiteUri = Uri.parse(AppConstants.webLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Custom Tabs extras: no session, instant apps allowed
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(websiteUri);
                    // Prefer Chrome when it can handle the link
                    List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // The loop does not stop at a match; setting the same package again changes
                    // nothing.
                    for (int i = 0; i < resolveInfos.size(); i++) {
                        ResolveInfo resolveInfo = resolveInfos.get(i);
                        String packageName = resolveInfo.activityInfo.packageName;

                        if (TextUtils.equals(packageName, "com.android.chrome")) {
                            intent.setPackage("com.android.chrome");
                        }
                    }
                    intent.setData(websiteUri);
                    ContextCompat.startActivity(ExitDialogActivity.this, intent, null);


                } catch (Exception e) {
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // The ad-loading dialog is dismissed and its reference cleared only when it is showing.
        if (adLoadDialog != null && adLoadDialog.isShowing()) {
            adLoadDialog.dismiss();
            adLoadDialog = null;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Unregistering stops monitor callbacks from reaching a destroyed activity.
        monitor.unregister(this);
        super.onDestroy();
    }

}
