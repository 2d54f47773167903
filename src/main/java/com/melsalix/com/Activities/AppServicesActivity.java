/*
 * onCreate builds the no-internet dialog, loads the banners, wires the share and start buttons and
 * preloads ads. Depending on sliderTwoFlag, it then sends a GET for sliderTwoUrl through
 * AppController's queue or calls hideListShowBannerAd. sliderListSecondary in AppConstants is
 * reset to an empty list just before that choice. Banner taps reach openUrl through onClick, and
 * Back opens the exit screen.
 */
package com.melsalix.com.Activities;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.media2.player.j0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.melsalix.com.Models.SliderData;
import com.melsalix.com.market.ExitDialogActivity;
import com.test.digital_seva.R;

import app.ads2.AdController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.ui2.AppConstants;
import app.ui2.StoreLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.listeners.AppServicesClickListener;
import listeners.AppServicesOptionClickListener;
import app.listeners.AppServicesResultListener;
import app.listeners.WindowColorUtils;
import com.melsalix.com.Utilities.AppController;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Services screen. The bottom ad is always shown. The image list is fetched only when sliderTwoFlag
 * is "y", and otherwise the banner ad replaces it.
 */
public class AppServicesActivity extends AppCompatActivity implements View.OnClickListener {

    public Button startButton;
    public ImageButton shareButton;
    public Dialog noInternetDialog;
    public RecyclerView imageList;
    public RelativeLayout bottomLayout;
    public RelativeLayout bannerAdLayout;

    public ArrayList<SliderData> sliderItems = new ArrayList<>();
    /**
     * Registered at construction, as the Activity Result API requires. The same listener class,
     * built with 1, also gets the list request's errors.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AppServicesResultListener(this, 0));


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_services);
        AppConstants.applyStatusBarColor(this, getString(R.color.colorAccent));
        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_nointernet);
        // Not cancelable, so only its buttons close it; the window is dimmed to 0.7 and has a
        // transparent background.
        noInternetDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
        layoutParams.dimAmount = 0.7f;
        noInternetDialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, noInternetDialog.getWindow());
        Button btnCancel = noInternetDialog.findViewById(R.id.btn_cancel);
        Button btnRetry = noInternetDialog.findViewById(R.id.btn_retry);

        // Share and cancel share AppServicesOptionClickListener with 0 and 1, and start and retry
        // share AppServicesClickListener with 0 and 1.
        btnCancel.setOnClickListener(new AppServicesOptionClickListener(this, 1));
        btnRetry.setOnClickListener(new AppServicesClickListener(this, 1));

        TextView title = findViewById(R.id.toolbartitle);
        title.setText(AppConstants.appTitle);

        ImageView topBanner = findViewById(R.id.banner);
        ImageView bottomBanner = findViewById(R.id.banner_bottom);
        ImageView adBottom = findViewById(R.id.ad_bottom);
        ImageView adTop = findViewById(R.id.ad_top);

        // Loads only a non-null, non-empty URL, since matches("") is true just for "".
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
        // Both banners are clickable even if no image was loaded.
        bottomBanner.setOnClickListener(this);
        topBanner.setOnClickListener(this);

        this.bannerAdLayout = findViewById(R.id.adView_banner);
        this.bottomLayout = findViewById(R.id.layout_bottom);

        this.shareButton = findViewById(R.id.share);
        this.startButton = findViewById(R.id.btn_start);
        this.imageList = findViewById(R.id.rvImageList);

        startButton.setOnClickListener(new AppServicesClickListener(this, 0) );
        shareButton.setOnClickListener(new AppServicesOptionClickListener(this, 0) );


        // Preloading here comes before the list-or-banner choice, not after it as in the list
        // screens.
        if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(this)){
            AppConstants.adManager.loadInterstitialAd();
            AppConstants.adManager.loadLargeNativeAd();
            AppConstants.adManager.loadGgAd();
            AppConstants.adManager.loadBannerNativeAd();
            AppConstants.adManager.loadSmallGgAd();
        }


        // Emptied on each creation, so the request below starts from a fresh list.
        AppConstants.sliderListSecondary = new ArrayList<>();
        AdController adController = new AdController(this);

        adController.showSmallNativeAd(bottomLayout);

        // Only "y", in any case, sends the request; null, empty and other values show the banner
        // ad.
        if(AppConstants.sliderTwoFlag !=null && !AppConstants.sliderTwoFlag.equalsIgnoreCase("")) {
            if (AppConstants.sliderTwoFlag.equalsIgnoreCase("y")) {
                bannerAdLayout.setVisibility(View.GONE);
                // The response goes to j0_2 built with this activity, and errors go to
                // AppServicesResultListener(this, 1).
                StringRequest servicesRequest = new StringRequest(
                        Request.Method.GET,
                        AppConstants.sliderTwoUrl,
                        new j0_2(this),
                        new AppServicesResultListener(this, 1));
                // Added to the queue from AppController.getInstance() rather than to a queue built
                // here.
                AppController.getInstance().addToRequestQueue(servicesRequest);
            } else {
                hideListShowBannerAd();
            }
        }
        else {
            hideListShowBannerAd();
        }

    }

    //<editor-fold desc="Show Banner Ad Layout">
    public void hideListShowBannerAd(){
        // The list and the banner ad share space, so the list is hidden and the banner layout made
        // visible before a new AdController fills it.
        imageList.setVisibility(View.GONE);
        bannerAdLayout.setVisibility(View.VISIBLE);
        AdController adController = new AdController(this);
        adController.showBannerAd(bannerAdLayout);

    }
    //</editor-fold>


    //<editor-fold desc="Opening Apps on Market">
    public void openUrl() {
        // A null or empty webLink makes a tap do nothing. With "y", the store opens even
        // without a package.
        if (AppConstants.imagePlaystoreFlag !=null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")){
            // Any non-empty package name goes to StoreLauncher.
            if (AppConstants.storePackageName!=null && !AppConstants.storePackageName.equalsIgnoreCase("")){
                StoreLauncher.openStore(this, AppConstants.storePackageName);
            }else{
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com")));
            }

        }else {
            if(AppConstants.webLink!=null && !AppConstants.webLink.matches("")){
                try{
                    Uri uri = Uri.parse(AppConstants.webLink);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // The session extra, even with a null binder, asks browsers that support
                    // Custom Tabs to open the link as one.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                    intent.setData(uri);

                    // prefer Chrome when it can handle the link
                    List<ResolveInfo> resolveInfos = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // The package is pinned only when that browser resolves the intent; otherwise
                    // any handler may open it.
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        if (TextUtils.equals(resolveInfo.activityInfo.packageName, "com.android.chrome")) {
                            intent.setPackage("com.android.chrome");
                        }
                    }

                    // Sets the same URI again; setPackage did not change it.
                    intent.setData(uri);
                    ContextCompat.startActivity(this, intent, null);
                } catch (Exception e){
                    // A failure such as no matching activity is logged at debug level only.
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }
            }


        }
    }
    //</editor-fold>
    @Override
    public void onBackPressed() {
        // super is not called, so this screen stays under the exit screen.
        startActivity(new Intent(this, ExitDialogActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Both banner ids run openUrl, and any other id is ignored.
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
