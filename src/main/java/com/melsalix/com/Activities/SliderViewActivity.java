/*
 * Builds a landing screen whose title, status-bar color and choice of content all come from static
 * AppConstants values. onCreate prepares a non-cancelable no-internet dialog and loads the two
 * banner images when their URLs are set. It then either hides both ad containers and sends a
 * Volley GET to sliderOneUrl, or swaps each slider for an ad through hideTopSlider and
 * hideBottomSlider. Taps on either banner go through onClick to openLink, which picks between a
 * store page and a web link from more AppConstants values, and back presses start
 * ExitDialogActivity.
 */
package com.melsalix.com.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.melsalix.com.Models.SliderData;
import com.melsalix.com.market.ExitDialogActivity;
import com.smarteist.autoimageslider.SliderView;
import com.test.digital_seva.R;

import app.ads2.AdController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch.DispatchingCallback;
import app.ads.AdClickHandler;
import app.listeners.SliderClickListener;
import app.listeners.SliderViewResultCallback;
import app.listeners.WindowColorUtils;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.ui2.AppConstants;
import app.ui2.StoreLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with a top and a bottom slider and two tappable banner images. When AppConstants.sliderOneFlag
 * is not "y", both sliders are replaced by ads.
 */
public class SliderViewActivity extends AppCompatActivity implements View.OnClickListener {
    public Dialog noInternetDialog;
    public ImageView startButton;
    public SliderView topSlider;
    public SliderView bottomSlider;
    public ArrayList<SliderData> sliderItems = new ArrayList<>();
    public RelativeLayout bannerAdLayout;
    public RelativeLayout bottomLayout;
    public AdController adController;

    /**
     * Registered in a field initializer, so registration happens while the activity is being
     * constructed and before it starts, as the AndroidX result API requires; the callback is given
     * this activity and the integer 0.
     */
    public ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SliderViewResultCallback(this, 0));

    /**
     * Uses bottomSlider, bottomLayout and adController, so it can only run once onCreate has assigned
     * all three.
     */
    public void hideBottomSlider() {
        // GONE removes the slider from layout entirely, so the ad container shown next takes its
        // space instead of sitting beside a blank area.
        bottomSlider.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.VISIBLE);
        adController.showSmallNativeAd(bottomLayout);
    }

    /**
     * Uses topSlider, bannerAdLayout and adController, so it can only run once onCreate has assigned
     * all three.
     */
    public void hideTopSlider() {
        topSlider.setVisibility(View.GONE);
        bannerAdLayout.setVisibility(View.VISIBLE);
        adController.showBannerAd(bannerAdLayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_slider_view);

        AppConstants.applyStatusBarColor(this, getString(R.color.colorAccent));

        TextView title = findViewById(R.id.toolbartitle);
        title.setText(AppConstants.appTitle);

        // A new dialog is built on every onCreate; setCancelable(false) means back presses and
        // outside taps don't dismiss it, leaving its two buttons as the only way out.
        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_nointernet);
        noInternetDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
        // Dims whatever lies behind the dialog to 70 percent; the transparent window background
        // set below lets the layout's own shape show instead of the default dialog frame.
        layoutParams.dimAmount = 0.7f;
        noInternetDialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, noInternetDialog.getWindow());

        Button cancelButton = noInternetDialog.findViewById(R.id.btn_cancel);
        Button retryButton = noInternetDialog.findViewById(R.id.btn_retry);
        // The cancel button gets SliderClickListener with 1, while the start button further down
        // gets the same class with 0; both receive this activity.
        cancelButton.setOnClickListener(new SliderClickListener(this, 1));
        retryButton.setOnClickListener(new AdClickHandler(this));

        // Created here, before the flag check further down, because hideTopSlider and
        // hideBottomSlider call into it.
        adController = new AdController(this);
        ImageView banner = findViewById(R.id.banner);
        ImageView bottomBanner = findViewById(R.id.banner_bottom);
        ImageView adBottom = findViewById(R.id.ad_bottom);
        ImageView adTop = findViewById(R.id.ad_top);

        // matches("") is true only for the empty string, so a remote image loads only when
        // sliderBannerImageUrl is non-null and non-empty. The ic_ads marker goes in the top corner.
        if (AppConstants.sliderBannerImageUrl != null && !AppConstants.sliderBannerImageUrl.matches("")) {
            Glide.with(this).load(AppConstants.sliderBannerImageUrl).into(banner);
            Glide.with(this).load(R.drawable.ic_ads).into(adTop);

        }
        if (AppConstants.nativeAdImageUrl != null && !AppConstants.nativeAdImageUrl.matches("")) {
            Glide.with(this).load(AppConstants.nativeAdImageUrl).into(bottomBanner);
            Glide.with(this).load(R.drawable.ic_ads).into(adBottom);
        }

        // Both banners share this activity as their listener; onClick below tells them apart by
        // view id.
        bottomBanner.setOnClickListener(this);
        banner.setOnClickListener(this);

        // These lookups must come before the flag check, since both hide methods dereference these
        // views; moving them later would throw a NullPointerException.
        bannerAdLayout = findViewById(R.id.adView_banner);
        bottomLayout = findViewById(R.id.layout_bottom);
        startButton = findViewById(R.id.btn_start);
        topSlider = findViewById(R.id.slider_top);
        bottomSlider = findViewById(R.id.slider_bottom);

        startButton.setOnClickListener(new SliderClickListener(this, 0));

        // Only "y" (any case) keeps the sliders, hides both ad containers and requests sliderOneUrl.
        // Any other value, null or empty shows ads instead.
        if (AppConstants.sliderOneFlag != null && !AppConstants.sliderOneFlag.equalsIgnoreCase("")) {

            if (AppConstants.sliderOneFlag.equalsIgnoreCase("y")) {


                bannerAdLayout.setVisibility(View.GONE);
                bottomLayout.setVisibility(View.GONE);

                // Volley's StringRequest takes the response listener before the error listener, so
                // DispatchingCallback receives the body and SliderViewResultCallback with 1
                // receives failures. Each onCreate creates a fresh request queue.
                StringRequest sliderRequest = new StringRequest(Request.Method.GET, AppConstants.sliderOneUrl, new DispatchingCallback(this), new SliderViewResultCallback(this, 1));
                Volley.newRequestQueue(this).add(sliderRequest);

            } else {
                // For example, a flag of "n" or "yes" lands here, since only a case-insensitive
                // "y" keeps the sliders.
                hideTopSlider();
                hideBottomSlider();
            }

        } else {
            hideTopSlider();
            hideBottomSlider();
        }


        // AppConstants.adManager is assigned in SplashActivity. While it is null, or while offline,
        // nothing is preloaded.
        if (AppConstants.adManager != null) {
            if (AppConstants.isNetworkAvailable(this)) {
                AppConstants.adManager.loadInterstitialAd();
                AppConstants.adManager.loadLargeNativeAd();
                AppConstants.adManager.loadGgAd();
                AppConstants.adManager.loadBannerNativeAd();
                AppConstants.adManager.loadSmallGgAd();
            }

        }


    }

    @Override
    public void onBackPressed() {
        // super is not called, so this activity is not finished; ExitDialogActivity opens on top
        // and this screen stays underneath it.
        startActivity(new Intent(this, ExitDialogActivity.class));
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Both banner ids lead to the same openLink call; taps from any other view that reach this
        // listener are ignored.
        switch (view.getId()) {
            case R.id.banner:
                openLink();
                break;
            case R.id.banner_bottom:
                openLink();
                break;
            default:
                break;
        }
    }

    /**
     * When imagePlaystoreFlag is "y", opens the store page for storePackageName, or the Play site if that is
     * empty. Otherwise opens webLink in a custom tab. A null or empty webLink does
     * nothing.
     */
    public void openLink() {
        if (AppConstants.imagePlaystoreFlag != null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")) {

            if (AppConstants.storePackageName != null && !AppConstants.storePackageName.equalsIgnoreCase("")) {

                StoreLauncher.openStore(this, AppConstants.storePackageName);

            } else {
                // With no package name, a plain VIEW intent opens the Play site in whatever app
                // claims that URL.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com")));
            }

        } else {
            if (AppConstants.webLink != null && !AppConstants.webLink.matches("")) {

                try {
                    Uri uri = Uri.parse(AppConstants.webLink);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle bundle = new Bundle();
                    // Putting the Custom Tabs session extra, even with a null binder, marks the
                    // VIEW intent as a custom tab request for browsers that support it; other
                    // handlers treat it as an ordinary link.
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);


                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(uri);

                    // Prefer Chrome when it can handle the link
                    final List<ResolveInfo> resolveinfos = this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // MATCH_DEFAULT_ONLY limits the list to activities that accept the default
                    // category, the same set a plain startActivity chooses from. If Chrome is
                    // among them the intent is pinned to it; otherwise the system picks as usual.
                    for (ResolveInfo resolveinfo : resolveinfos) {

                        String chrome_package = "com.android.chrome";
                        if (TextUtils.equals(resolveinfo.activityInfo.packageName, chrome_package)) {
                            intent.setPackage(chrome_package);
                        }
                    }

                    intent.setData(uri);
                    ContextCompat.startActivity(this, intent, null);
                } catch (Exception e) {
                    // Any failure, such as no app being able to open the link, is only logged and
                    // the user sees nothing. String.valueOf turns a null message into "null", so
                    // Log.d always gets a string.
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }


            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
