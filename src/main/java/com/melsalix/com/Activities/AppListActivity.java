/*
 * Main list screen. onCreate builds a no-internet dialog, loads optional banner images and may
 * show a disclaimer. Then, for each of two server flags in AppConstants, it either sends a Volley
 * GET whose results go to listener objects built with this activity, or replaces that area with an
 * AdController ad. The static AppConstants fields are the shared state and are only read here,
 * except appListItems and sliderListPrimary, which are reset to empty lists before the requests go
 * out. Taps on either banner image reach openUrl through onClick, which opens a store page or a
 * web link.
 */
package com.melsalix.com.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melsalix.com.Models.InterAdsModel;
import com.melsalix.com.Models.SliderData;
import com.melsalix.com.market.ExitDialogActivity;
import com.smarteist.autoimageslider.SliderView;
import com.test.digital_seva.R;

import app.ads2.AdController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.ui2.AppConstants;
import app.ui2.StoreLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.listeners.AppListDataHandler;
import app.listeners.AppListDialogClickListener;
import app.listeners.AppListResponseHandler;
import app.listeners.AppListRetryClickListener;
import app.listeners.DismissDialogListener;
import app.listeners.WindowColorUtils;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class AppListActivity extends AppCompatActivity implements View.OnClickListener {


    public RecyclerView appListView;
    public FloatingActionButton startButton;
    public SliderView slider;
    public FrameLayout tabFrame ;
    public AlertDialog.Builder dialogBuilder;

    /**
     * Built and wired in onCreate, but this class never shows it.
     */
    public Dialog noInternetDialog;

    public RelativeLayout bottomLayout;
    public RelativeLayout bannerAdLayout;
    public FloatingActionButton secondStartButton;

    public ArrayList<InterAdsModel> interAds = new ArrayList<>();
    public ArrayList<SliderData> sliderItems = new ArrayList<>();


    /**
     * Registered in a field initializer, so registration happens before the activity starts, which
     * the Activity Result API requires. Results of openTestAd go to the handler built with the
     * argument 0.
     */
    public ActivityResultLauncher<Intent> testAdLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AppListResponseHandler(this, 0));



    //<editor-fold desc="Initializing the UI Elements">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        AppConstants.applyStatusBarColor(this, getString(R.color.colorAccent));

        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_nointernet);
        // Not cancelable, so Back and taps outside do nothing; only its two buttons act on it.
        noInternetDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
        // 0.7 darkens the screen behind the dialog to 70 percent, and the transparent window
        // background leaves only the layout's own drawing visible.
        layoutParams.dimAmount = 0.7f;
        noInternetDialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, noInternetDialog.getWindow());
        Button btnCancel = noInternetDialog.findViewById(R.id.btn_cancel);
        Button btnRetry = noInternetDialog.findViewById(R.id.btn_retry);

        btnCancel.setOnClickListener(new AppListDialogClickListener(this, 0));
        btnRetry.setOnClickListener(new AppListRetryClickListener(this, 1));

        ImageView topBanner = findViewById(R.id.banner);
        ImageView bottomBanner = findViewById(R.id.banner_bottom);
        ImageView adBottom = findViewById(R.id.ad_bottom);
        ImageView adTop = findViewById(R.id.ad_top);

        // matches("") is true only for the empty string. So only a non-null, non-empty URL is
        // loaded, and without one the ad marker icon is skipped too.
        if(!(AppConstants.bannerImageUrl==null)
                && !AppConstants.bannerImageUrl.matches("")){
            Glide.with(this).load(AppConstants.bannerImageUrl).into(topBanner);
            Glide.with(this).load(R.drawable.ic_ads).into(adTop);
        }

        if(!(AppConstants.nativeAdImageUrl==null)
                && !AppConstants.nativeAdImageUrl.matches("")){
            Glide.with(this).load(AppConstants.nativeAdImageUrl).into(bottomBanner);
            Glide.with(this).load(R.drawable.ic_ads).into(adBottom);
        }
        // Both banners get the listener even when no image was loaded, so a tap on an empty banner
        // still runs openUrl.
        bottomBanner.setOnClickListener(this);
        topBanner.setOnClickListener(this);
        this.bannerAdLayout = findViewById(R.id.adView_banner);
        this.bottomLayout = findViewById(R.id.layout_bottom);

        startButton = findViewById(R.id.fb_start);
        tabFrame = findViewById(R.id.frame_tbn);

        TextView title = findViewById(R.id.toolbartitle);
        title.setText(AppConstants.appTitle);

        slider = findViewById(R.id.slider);
        dialogBuilder =
                new AlertDialog.Builder(this);

        // permissionStatus is read without a null check, so it must be set before this screen starts.
        // Only the exact value "granted" shows the notice.
        if(AppConstants.permissionStatus.equals("granted"))
        {
            // Server text wins when it is non-null and non-empty. For example,
            // serverDisclaimerMessage "" falls back to the built-in disclaimerMessage.
            String message = "";
            if(AppConstants.serverDisclaimerMessage != null && !AppConstants.serverDisclaimerMessage.equals(""))
                message = AppConstants.serverDisclaimerMessage;
            else message = AppConstants.disclaimerMessage;
            // Also not cancelable, so the Agree button, with the shared
            // DismissDialogListener.INSTANCE, is the only way to close it.
            final AlertDialog dialog = dialogBuilder
                    .setMessage(message)
                    .setCancelable(false)
                    .setPositiveButton("Agree", DismissDialogListener.INSTANCE).create();
            dialog.setTitle(AppConstants.disclaimerTitle);
            dialog.show();
        }
        appListView = findViewById(R.id.rvAppList);
        startButton.setOnClickListener(new AppListRetryClickListener(this, 0));
        secondStartButton = findViewById(R.id.fb_start_2);
        // New lists on every creation, so entries left from an earlier visit are dropped before
        // the requests below are sent.
        AppConstants.appListItems = new ArrayList<>();
        AppConstants.sliderListPrimary = new ArrayList<>();

        // Only "y", in any case, fetches the list. Null, empty or any other value ends in the same
        // two calls, so both else branches match.
        if(AppConstants.appListFlag!=null &&!AppConstants.appListFlag.equalsIgnoreCase("")) {
            if (AppConstants.appListFlag.equalsIgnoreCase("y")) {
                bottomLayout.setVisibility(View.GONE);
                // Volley passes the body to the third argument and failures to the fourth. Here
                // AppListDataHandler(this, 1) gets the response and AppListResponseHandler(this,
                // 2) gets errors.
                StringRequest appListRequest = new StringRequest(
                        Request.Method.GET,
                        AppConstants.appListUrl,
                        new AppListDataHandler(this, 1),
                        new AppListResponseHandler(this, 2));
                // Volley.newRequestQueue builds and starts a new queue on each call, so this
                // request and the slider request each get their own queue.
                Volley.newRequestQueue(this).add(appListRequest);

            } else {
                showBottomAdLayout();
                showSecondButton();
            }
        }
        else{
            showBottomAdLayout();
            showSecondButton();
        }
        if(AppConstants.sliderOneFlag !=null && !AppConstants.sliderOneFlag.equalsIgnoreCase("")) {
            if (AppConstants.sliderOneFlag.equalsIgnoreCase("y")) {
                bannerAdLayout.setVisibility(View.GONE);
                // The argument order is reversed here: AppListResponseHandler(this, 1) gets the
                // response and AppListDataHandler(this, 0) gets errors.
                StringRequest sliderRequest = new StringRequest(
                        Request.Method.GET,
                        AppConstants.sliderOneUrl,
                        new AppListResponseHandler(this, 1),
                        new AppListDataHandler(this, 0));
                Volley.newRequestQueue(this).add(sliderRequest);

            } else {
                showBannerAd();
            }
        }
        else {
            showBannerAd();
        }
        // The five ad kinds are preloaded only when a manager is set and a network is available;
        // otherwise no load is started here.
        if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(this)){
            AppConstants.adManager.loadInterstitialAd();
            AppConstants.adManager.loadLargeNativeAd();
            AppConstants.adManager.loadGgAd();
            AppConstants.adManager.loadBannerNativeAd();
            AppConstants.adManager.loadSmallGgAd();
        }


    }
    //</editor-fold>



    //<editor-fold desc="Show Banner Ad Layout">
    public void showBannerAd(){
        // The slider and the banner ad share the top area, so the slider is hidden before the ad
        // goes in. adView_banner is the same view as bannerAdLayout, and each call makes a new
        // AdController.
        slider.setVisibility(View.GONE);
        bannerAdLayout.setVisibility(View.VISIBLE);
        AdController adController = new AdController(this);
        adController.showBannerAd(findViewById(R.id.adView_banner));

    }
    //</editor-fold>

    //<editor-fold desc="Show Bottom Ad Layout">
    public void showBottomAdLayout(){
        // The app list and the small native ad use the same space, so the list is hidden before
        // the ad is placed in bottomLayout.
        appListView.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        AdController adController = new AdController(this);

        adController.showSmallNativeAd(bottomLayout);

    }

    /**
     * Swaps the first start button for the tab frame. secondStartButton gets its listener only
     * here, so on the "y" list path this class sets none.
     */
    public void showSecondButton(){
        startButton.setVisibility(View.GONE);
        tabFrame.setVisibility(View.VISIBLE);
        secondStartButton.setOnClickListener(new AppListDialogClickListener(this, 1));

    }
    //</editor-fold>

    //<editor-fold desc="Test Ads">
    public final void openTestAd(){
        Intent testAdIntent = new Intent(this, TestAdActivity.class);
        // Starts TestAdActivity with no launch options. Its result returns through testAdLauncher.
        testAdLauncher.launch(testAdIntent, null);
    }
    //</editor-fold>



    //<editor-fold desc="Requesting Permissions">
    @SuppressLint("WrongConstant")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled. Other codes reach only the super call.
        if (requestCode == 101) {
            try {
                // The first two results must both be granted; for example, GRANTED then DENIED
                // goes to the else branch. With fewer than two results the index throws and the
                // catch below prints it, so nothing opens.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openTestAd();
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || shouldShowRequestPermissionRationale(permissions[0])
                        || shouldShowRequestPermissionRationale(permissions[1])) {
                    // The toast appears below Android 6.0, or when rationale should be shown for
                    // either permission. When the system returns false for both, the denial passes
                    // silently.
                    Toast.makeText(this, "You must allow App to " +
                            "access read and write files on your device", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }
    //</editor-fold>

    //<editor-fold desc="Opening Apps on Market">
    public void openUrl() {
        // When imagePlaystoreFlag is "y", the store page for storePackageName opens, or the store
        // home page if the package is empty. Otherwise webLink opens in a browser. A null or empty
        // webLink does nothing.
        if (AppConstants.imagePlaystoreFlag !=null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")){
            // equalsIgnoreCase("") is true only for "", so any non-empty package name goes to
            // StoreLauncher.
            if (AppConstants.storePackageName!=null && !AppConstants.storePackageName.equalsIgnoreCase("")){
                StoreLauncher.openStore(this, AppConstants.storePackageName);
            }else{
                // With no package name, a plain view intent opens the store's home page.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com")));
            }

        }else {
            if(AppConstants.webLink!=null && !AppConstants.webLink.matches("")){
                try{
                    Uri uri = Uri.parse(AppConstants.webLink);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // A session extra, even one holding a null binder, marks a view intent as a
                    // Custom Tabs request for browsers that support it. The instant-apps extra is
                    // sent along with it.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    intent.setData(uri);

                    // prefer Chrome when it can handle the link
                    List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // setPackage runs only on a match. If that browser is absent, the intent stays
                    // open to any handler and the system picks one or shows a chooser.
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        if (TextUtils.equals(resolveInfo.activityInfo.packageName, "com.android.chrome")) {
                            intent.setPackage("com.android.chrome");
                        }
                    }

                    // setPackage leaves the data alone, so this sets the same URI again.
                    intent.setData(uri);
                    ContextCompat.startActivity(this, intent, null);
                } catch (Exception e){
                    // Any failure, such as no activity for the link, is only logged at debug
                    // level; the user sees nothing.
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }
            }


        }
    }
    //</editor-fold>


    @Override
    public void onBackPressed() {
        // super is not called, so Back does not finish this screen; the exit screen opens on top
        // of it.
        startActivity(new Intent(this, ExitDialogActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the two banner ids act, and any other view id is ignored. The lint check on
        // non-constant ids is suppressed for this switch.
        switch (view.getId()){
            case R.id.banner:
                openUrl();
                break;
            case R.id.banner_bottom:
                openUrl();
                break;
        }
    }

}
