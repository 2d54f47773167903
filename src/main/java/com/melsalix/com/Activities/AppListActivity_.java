/*
 * Two-grid variant of the list screen. onCreate builds the same no-internet dialog and banners.
 * When appListFlag is "y", it splits AppConstants.interstitialAdsPrimary across two grids;
 * otherwise it hides both grids and shows a banner ad and a small native ad. No list request is
 * sent here: the grids use the static list as earlier code left it. Banner taps go through onClick
 * to openUrl, and Back opens the exit screen.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.InterAdsModel;
import com.melsalix.com.market.ExitDialogActivity;
import com.test.digital_seva.R;

import app.ui.AppListAdapterAlt;
import app.ads2.AdController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import app.ui2.AppConstants;
import app.ui2.StoreLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.dispatch.DispatchingCallback;
import ui.ads.ClickHandler;
import app.listeners.AppListActivityClickListener;
import app.listeners.WindowColorUtils;

import java.util.ArrayList;
import java.util.List;

public class AppListActivity_ extends AppCompatActivity implements View.OnClickListener {

    /**
     * An ImageView in this layout, wired to AppListActivityClickListener with 0.
     */
    public ImageView startButton;
    public RelativeLayout bottomLayout;
    public RelativeLayout bannerAdLayout;
    public Dialog noInternetDialog;
    public RecyclerView firstGrid;
    public RecyclerView secondGrid;


    /**
     * Registered at construction, as the Activity Result API requires; results go to
     * DispatchingCallback built with this activity.
     */
    public ActivityResultLauncher<Intent> testAdLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new DispatchingCallback(this));

    /**
     * firstHalf takes at most the first two items and secondHalf takes the rest. Both start empty
     * with each new instance, so a recreated screen does not add items twice.
     */
    public ArrayList<InterAdsModel> firstHalf = new ArrayList<>();
    public ArrayList<InterAdsModel> secondHalf = new ArrayList<>();


    //<editor-fold desc="Initializing the UI Elements">
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list2);
        AppConstants.applyStatusBarColor(this, getString(R.color.colorAccent));
        TextView title = findViewById(R.id.toolbartitle);
        title.setText(AppConstants.appTitle);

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

        // Cancel uses ClickHandler, while retry and the start button share
        // AppListActivityClickListener with arguments 1 and 0.
        btnCancel.setOnClickListener(new ClickHandler(this));
        btnRetry.setOnClickListener(new AppListActivityClickListener(this, 1) );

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
        // Both banners stay clickable even without an image.
        topBanner.setOnClickListener(this);
        bottomBanner.setOnClickListener(this);

        bannerAdLayout = findViewById(R.id.adView_banner);
        bottomLayout = findViewById(R.id.layout_bottom);
        startButton = findViewById(R.id.btn_start);
        firstGrid = findViewById(R.id.rvAppList_);
        secondGrid = findViewById(R.id.rvAppList2);

        startButton.setOnClickListener(new AppListActivityClickListener(this, 0));

        // Only "y", in any case, fills the grids; null, empty and other values take the ad path.
        if(AppConstants.appListFlag!=null && !AppConstants.appListFlag.equalsIgnoreCase("")) {

            if (AppConstants.appListFlag.equalsIgnoreCase("y")) {
                // Both ad areas are hidden so the grids take the screen. The else branches do the
                // reverse.
                bottomLayout.setVisibility(View.GONE);
                bannerAdLayout.setVisibility(View.GONE);
                // A null list leaves both grids without an adapter, so they show nothing.
                if (AppConstants.interstitialAdsPrimary != null) {
                    // The size check keeps short lists in range. For example, 5 items put indexes
                    // 0 and 1 in firstHalf and 2, 3, 4 in secondHalf, while 1 item gives firstHalf
                    // one entry and secondHalf none.
                    for (int i = 0; i < 2 && i < AppConstants.interstitialAdsPrimary.size(); i++)
                        firstHalf.add(AppConstants.interstitialAdsPrimary.get(i));
                    AppListAdapterAlt firstAdapter = new AppListAdapterAlt(firstHalf, this);
                    // setHasFixedSize(true) tells RecyclerView that adapter changes do not resize
                    // the view, so it can skip a full relayout on them.
                    firstGrid.setHasFixedSize(true);
                    // Two columns, vertical, so the first grid holds at most one row.
                    firstGrid.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
                    firstGrid.setAdapter(firstAdapter);
                }
                if (AppConstants.interstitialAdsPrimary != null) {
                    for (int i = 2; i < AppConstants.interstitialAdsPrimary.size(); i++)
                        secondHalf.add(AppConstants.interstitialAdsPrimary.get(i));
                    AppListAdapterAlt secondAdapter = new AppListAdapterAlt(secondHalf, this);
                    secondGrid.setHasFixedSize(true);
                    secondGrid.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
                    secondGrid.setAdapter(secondAdapter);
                }

            } else {
                // Each ad comes from its own new AdController. The banner layout is not set
                // visible here, so it keeps its visibility from the layout file.
                firstGrid.setVisibility(View.GONE);
                AdController adController = new AdController(this);
                adController.showBannerAd(bannerAdLayout);
                secondGrid.setVisibility(View.GONE);
                new AdController(this).showSmallNativeAd(bottomLayout);
            }
        }
        else {
            firstGrid.setVisibility(View.GONE);
            AdController adController = new AdController(this);
            adController.showBannerAd(bannerAdLayout);
            secondGrid.setVisibility(View.GONE);
            new AdController(this).showSmallNativeAd(bottomLayout);
        }
        // Preloads the five ad kinds only with a manager and a network.
        if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(this)){
            AppConstants.adManager.loadInterstitialAd();
            AppConstants.adManager.loadLargeNativeAd();
            AppConstants.adManager.loadGgAd();
            AppConstants.adManager.loadBannerNativeAd();
            AppConstants.adManager.loadSmallGgAd();
        }

    }

    //</editor-fold>



    //<editor-fold desc="Opening Apps on Market">
    public void openUrl() {
        // Same rules as the list screen. Store page for "y", else webLink in a browser, and
        // nothing for a null or empty link.
        if (AppConstants.imagePlaystoreFlag !=null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")){
            // Any non-empty package name goes to StoreLauncher; otherwise the store home page
            // opens.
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
                    // The package is pinned only on a match; otherwise any handler can open the
                    // link.
                    for (ResolveInfo resolveInfo : resolveInfos) {
                        if (TextUtils.equals(resolveInfo.activityInfo.packageName, "com.android.chrome")) {
                            intent.setPackage("com.android.chrome");
                        }
                    }

                    // Same URI again; setPackage did not change it.
                    intent.setData(uri);
                    ContextCompat.startActivity(this, intent, null);
                } catch (Exception e){
                    // Failures such as no matching activity are only logged.
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }
            }


        }
    }
    //</editor-fold>
    @Override
    public void onBackPressed() {
        // super is skipped, so this screen stays under the exit screen.
        startActivity(new Intent(this, ExitDialogActivity.class));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runtime.gc() only suggests a collection, and the runtime may ignore it.
        Runtime.getRuntime().gc();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Both banner ids open the link, and other ids are ignored.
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
