/*
 * Builds the home screen: a category grid, a side drawer of menu rows, banner and native-ad slots,
 * and a no-connection dialog, all themed dark or light from a stored flag. onCreate wires
 * everything from shared AppConstants values. A grid tap stores its position in selectedPosition,
 * then either starts TestAdActivity for request 1000, at most once per 3 seconds, or posts an
 * OpenListDetailsRunnable. When request 1000 returns, onActivityResult passes a target to
 * navigateTo, which reads that position to open ListDetilasActivity or WebViewActivity. onResume
 * runs checkForUpdate every time, and onDestroy unregisters from the connectivity monitor that
 * onCreate registered with.
 */
package com.melsalix.com.Activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.emoji2.text.OpenListDetailsRunnable;
import androidx.media2.player.k0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.DefaultBrowserModel;
import com.melsalix.com.market.ExitDialogActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.test.digital_seva.R;

import app.ads2.AdController;
import app.listeners.MainMenuClickListener;
import app.listeners.MainMenuClickListener2;
import app.listeners.WindowColorUtils;
import app.ui.CategoryGridAdapter;
import app.ui2.AppConstants;
import app.ui2.AppPrefs;
import app.ui2.GestureRecyclerListener;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import dagger.internal.Preconditions;
import androidx.core.content.ContextCompat;
import ads.InterstitialManager;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.ComponentHolder;
import com.google.android.play.core.appupdate.ContextModule;
import com.google.android.play.core.appupdate.AppComponent;
import connectivity.ConnectivityListener;
import connectivity.ConnectivityMonitor;

import java.util.List;

public class MainActivity extends AppCompatActivity implements ConnectivityListener, View.OnClickListener {


    public ImageView moreIcon;
    public RecyclerView categoryList;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;
    /**
     * Built in onCreate and not cancelable. onConnectivityChanged shows and dismisses it, and
     * onDestroy dismisses it if it is still showing.
     */
    public Dialog noInternetDialog;
    public ScrollView drawerScrollView;
    public LinearLayout drawerLinearLayout, contentLayout, drawerTopLayout;
    public RelativeLayout toolbarLayout;
    public TextView shareAppTv, rateUsTv, contactUsTv, privacyPolicyTv, aboutAppTv, settingsTv, toolbarTitle, whatsNewTv;
    public ConnectivityMonitor connectivityMonitor;
    /**
     * Read from the "NIGHTMODE" flag in onCreate; true selects the dark palette and false the
     * light one.
     */
    public Boolean nightMode;
    public RelativeLayout shareAppRl, rateUsRl, contactUsRl, privacyPolicyRl, aboutUsRl, settingsRl, whatsNewRl;
    public ImageView shareAppIv, rateUsIv, contactUsIv, whatsNewIv, privacyPolicyIv, aboutUsIv, settingsIv;
    public ImageView drawerOpenIcon;
    public CardView allSitesCard;
    public ImageView banner1, banner2;
    public View divider1, divider2;

    /**
     * Created in onCreate. On each grid tap, isReady decides between starting the ad screen and
     * posting the delayed runnable.
     */
    public InterstitialManager interstitialManager;
    /**
     * elapsedRealtime of the last ad-screen launch. While an interstitial is ready, taps within
     * 3000 ms of it are dropped. The initial 0 lets the first tap through unless the device booted
     * less than 3 seconds earlier.
     */
    public long lastAdTime = 0;
    /**
     * Fallback target for navigateTo when the ad screen returns no data URI; it is set to
     * "listDetails" before each launch. The initial single space matches no case in navigateTo, so
     * it would do nothing.
     */
    public String pendingWhere = " ";
    /**
     * Position of the last grid tap. navigateTo indexes AppConstants.categoryModels with it, so it
     * must be set before navigateTo runs.
     */
    public int selectedPosition;
    public RelativeLayout topLayout;

    /**
     * Gets the shared AppComponent, creating it under a lock on ComponentHolder.class if it is
     * absent, and takes the AppUpdateManager from its provider. It then asks for update info. Only
     * a success listener, k0_2 on the main thread, is attached, and it receives this activity and
     * the same manager instance. A failed query therefore has no effect here.
     */
    public final void checkForUpdate() {
        AppComponent appComponent;
        // The shared component is built once and reused afterwards.
        synchronized (ComponentHolder.class) {
            if (ComponentHolder.component == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred because the component lives in a static
                // holder and so outlives this activity. The activity itself is used only if that
                // context is null.
                ContextModule contextModule = new ContextModule(applicationContext == null ? this : applicationContext, 0);
                Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
                ComponentHolder.component = new AppComponent(contextModule);
            }
            appComponent = ComponentHolder.component;
        }
        // The provider is read after the lock is released; the component it belongs to is the one
        // captured inside the lock.
        AppUpdateManager updateManager = appComponent.updateManagerProvider.get();
        Task task = updateManager.getAppUpdateInfo();
        // The listener runs only on success, and it runs on the main thread, so it may touch views
        // of this activity.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new k0_2(this, updateManager));
    }

    /**
     * Only "listDetails" and "setting" do anything; any other value, including null handling
     * aside, is ignored. selectedPosition must be a valid index into categoryModels, and
     * subcategoryFlag must be non-null.
     */
    public void navigateTo(final String where) {
        switch (where) {
            case "listDetails":
                // With flag "y" the category id goes to the list screen, and with any other value
                // the category URL opens in the web view. For example, flag "y" with
                // selectedPosition 2 puts element 2's id under "id".
                if (AppConstants.subcategoryFlag.equals("y")) {
                    Intent i = new Intent(MainActivity.this, ListDetilasActivity.class);
                    i.putExtra("id", AppConstants.categoryModels.get(selectedPosition).getId());
                    startActivity(i);
                } else {
                    Intent i = new Intent(MainActivity.this, WebViewActivity.class);
                    i.putExtra("loadurl", AppConstants.categoryModels.get(selectedPosition).getCategory_url());
                    startActivity(i);
                }
                break;
            case "setting":
                Intent settingsIntent = new Intent(MainActivity.this, SettingsActivity.class);
                startActivity(settingsIntent);
                // Only the settings route finishes this activity, so backing out of settings does
                // not return to this instance.
                finish();
                break;
        }
    }

    /**
     * When imagePlaystoreFlag is "y", the store listing for the package id in storePackageName is opened, or
     * the store web page if that id is empty. Otherwise webLink is opened as a URL in a
     * custom-tab style view, and nothing happens if it is null or empty.
     */
    public void openUrl() {
        // The comparison ignores case, so "Y" counts too, and a null flag takes the web-link
        // branch.
        if (AppConstants.imagePlaystoreFlag != null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")) {
            if (AppConstants.storePackageName != null && !AppConstants.storePackageName.equalsIgnoreCase("")) {
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("market" + "://details?id=" + AppConstants.storePackageName));
                startActivity(launchBrowser);
            } else {
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com"));
                startActivity(launchBrowser);
            }

        } else {
            // matches("") is true only for the empty string, so any non-empty value, including
            // blank spaces, goes on to be parsed.
            if (AppConstants.webLink != null && !AppConstants.webLink.matches("")) {
                try {
                    Uri uri = Uri.parse(AppConstants.webLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Bundle extras = new Bundle();
                    // A null binder under the session key marks the intent as a custom-tab request
                    // that has no session attached.
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(uri);
                    PackageManager pm = getPackageManager();
                    // Lists every activity that can view the URI by default. If the one with the
                    // package named below is among them, the intent is pinned to it; otherwise the
                    // system picks the handler.
                    List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    boolean isDefaultBrowserChrome = false;
                    for (ResolveInfo info : activities) {
                        if (TextUtils.equals(info.activityInfo.packageName, "com.android.chrome")) {
                            isDefaultBrowserChrome = true;
                        }
                    }
                    if (isDefaultBrowserChrome) {
                        intent.setPackage("com.android.chrome");
                    }
                    String url = AppConstants.webLink;
                    uri = Uri.parse(url);
                    intent.setData(uri);

                    // Any exception, such as no activity being able to handle the intent, is
                    // caught and only logged at debug level, so the tap then does nothing visible.
                    ContextCompat.startActivity(this, intent, null);
                } catch (Exception e) {
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * Accepts any string that Color.parseColor understands, such as "#0714cc". A bad string throws
     * IllegalArgumentException, which is caught and printed, leaving the window unchanged.
     */
    public void applyStatusBarColor(String color) {
        try {
            Window window = getWindow();
            int statusBarColor = Color.parseColor(color);
            // When the status bar and the navigation bar would both be black, drawing of system
            // bar backgrounds is turned off. Otherwise it is turned on, which setStatusBarColor
            // needs to take effect. For example, "#000000" with a black navigation bar clears the
            // flag, while "#0714cc" always sets it.
            if (statusBarColor == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(statusBarColor);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Repeats ActionBarDrawerToggle's state sync by using its fields directly. It sets the arrow
     * to 1.0 if the start drawer is open and 0.0 if it is closed, picks the matching description,
     * and installs the slider as the up indicator. It must run after drawerLayout is assigned, and
     * onCreate calls it straight after findViewById.
     */
    public void setupDrawerToggle() {
        // Both the open and close description resources are app_name.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.app_name, R.string.app_name);
        drawerToggle = toggle;
        //This is necessary to change the icon of the Drawer Toggle upon state change.
        if (toggle.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            toggle.setPosition(1.0F);
        } else {
            toggle.setPosition(0.0F);
        }
        DrawerArrowDrawable slider = toggle.slider;
        // An open drawer gets the close description and a closed one gets the open description, so
        // accessibility names the action a tap would take.
        int contentDescription = toggle.drawerLayout.isDrawerOpen(GravityCompat.START)
                ? toggle.closeDrawerContentDescRes : toggle.openDrawerContentDescRes;
        // The flag limits the warning to once per toggle. Each call builds a new toggle, though,
        // so each call can log it again.
        if (!toggle.warnedForDisplayHomeAsUp && !toggle.activityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedForDisplayHomeAsUp = true;
        }
        toggle.activityImpl.setActionBarUpIndicator(slider, contentDescription);
    }

    @Override
    public void onConnectivityChanged(boolean status) {
        // true dismisses the dialog if it is showing. false shows it only when
        // AppConstants.isNetworkAvailable also reports no network, which double-checks before the
        // screen is blocked.
        if (status) {
            if (noInternetDialog != null) {
                if (noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
            }
        } else {
            if (!AppConstants.isNetworkAvailable(MainActivity.this)) {
                if (noInternetDialog != null) {

                    //Showing the dialog
                    noInternetDialog.show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 is the ad screen launched from a grid click. The "where" extra is read only
        // when the result carries a data URI; otherwise, or with no result intent, the target saved
        // before launch is used.
        if (requestCode == 1000) {
            if (data == null || data.getData() == null) {
                // For example, if the ad screen closes without a data URI, pendingWhere
                // ("listDetails") is used and the tapped category still opens.
                navigateTo(pendingWhere);
            } else {
                navigateTo(data.getStringExtra("where"));
            }
        }

        // Any result other than RESULT_OK for request 5000 (the update flow) repeats the update check.
        if (requestCode == 5000) {
            if (resultCode != RESULT_OK) checkForUpdate();
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open drawer. With the drawer closed,
        // ExitDialogActivity is started instead of calling super, so this activity is not finished
        // here.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            startActivity(new Intent(this, ExitDialogActivity.class));
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {

        // Only the bottom banner is registered with this listener, so any other id falls through
        // with no effect.
        switch (v.getId()) {
            case R.id.banner_bottom: {

                openUrl();

                break;
            }

        }

    }

    @SuppressLint("CutPasteId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is locked before super.onCreate and before the layout is inflated.
        AppConstants.lockPortrait(MainActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);

        // The same toolbartitle view is fetched again later into toolbarTitle, which is why the
        // CutPasteId warning is suppressed.
        TextView textView = findViewById(R.id.toolbartitle);
        textView.setText(AppConstants.appTitle);
        final ImageView bottomBanner = findViewById(R.id.banner_bottom);
        final ImageView adBadge = findViewById(R.id.ad_bottom);
        // The native ad image and the ads badge load only for a non-empty URL. The click listener
        // below is attached either way, so the banner calls openUrl even when empty.
        if (AppConstants.nativeAdImageUrl != null && !AppConstants.nativeAdImageUrl.matches("")) {

            Glide.with(MainActivity.this).load(AppConstants.nativeAdImageUrl).into(bottomBanner);
           Glide.with(MainActivity.this).load(R.drawable.ic_ads).into(adBadge);

        }
        bottomBanner.setOnClickListener(this);
        // An empty or null interstitialPriority is normalised to "1".
        if (AppConstants.interstitialPriority == null || AppConstants.interstitialPriority.equals("")) {
            AppConstants.interstitialPriority = "1";
        }

        topLayout = findViewById(R.id.layout_top);

        // The small native ad fills topLayout only when the device is online at creation. Offline,
        // the slot is set to GONE, and nothing here brings it back if the connection later
        // returns.
        AdController adController = new AdController(MainActivity.this);
       if (AppConstants.isNetworkAvailable(MainActivity.this)) {
            adController.showSmallNativeAd(topLayout);
        } else {
            topLayout.setVisibility(View.GONE);
        }

        // This registration is paired with the unregister call in onDestroy.
        connectivityMonitor = ConnectivityMonitor.getInstance();
        connectivityMonitor.register(this);
        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_nointernet);
        noInternetDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
        // 0.7 dims whatever lies behind the dialog, and the transparent window background lets the
        // layout's own shape show at its edges.
        layoutParams.dimAmount = 0.7f;
        noInternetDialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, noInternetDialog.getWindow());
        Button cancel = noInternetDialog.findViewById(R.id.btn_cancel);
        Button retry = noInternetDialog.findViewById(R.id.btn_retry);
        // The two buttons use different listener classes, with indexes 5 and 6, so their actions
        // are defined in those classes.
        cancel.setOnClickListener(new MainMenuClickListener2(this, 5));
        retry.setOnClickListener(new MainMenuClickListener(this, 6));

        AppPrefs appPrefs = new AppPrefs(this);
        // The default-browser entry is seeded only when none is stored, so a saved choice survives
        // restarts. The seeded URL ends in "q=", ready for a search term to follow.
        DefaultBrowserModel defaultBrowser = AppPrefs.getDefaultBrowser("DEFAULTBROWSURL");
        if (defaultBrowser == null) {

            try {
                AppPrefs.saveDefaultBrowser("DEFAULTBROWSURL", new DefaultBrowserModel(R.drawable.googleicon, "Google", "https://www.google.com/search?q="));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        interstitialManager = new InterstitialManager(this);
        shareAppIv = findViewById(R.id.shareappiv);
        rateUsIv = findViewById(R.id.rateusiv);
        contactUsIv = findViewById(R.id.contactusiv);
        privacyPolicyIv = findViewById(R.id.privacypolicyiv);
        whatsNewIv = findViewById(R.id.whatsnewiv);
        aboutUsIv = findViewById(R.id.aboutustv);
        settingsIv = findViewById(R.id.settingsiv);
        banner1 = findViewById(R.id.image1);
        banner2 = findViewById(R.id.image2);
        moreIcon = findViewById(R.id.more);
        // Both banners show the same image, and only when its URL is non-empty and sliderOneFlag is
        // present and not "n"; otherwise both are hidden.
        if (AppConstants.bannerImageUrl != null && !AppConstants.bannerImageUrl.matches("") &&
                AppConstants.sliderOneFlag != null && !AppConstants.sliderOneFlag.equals("n")) {
            // Each banner gets its own request. The banner drawable shows while the image loads,
            // and no callback is passed.
            RequestCreator firstRequest = Picasso.get().load(AppConstants.bannerImageUrl);
            firstRequest.placeholder(R.drawable.banner);
            firstRequest.into(banner1, null);
            RequestCreator secondRequest = Picasso.get().load(AppConstants.bannerImageUrl);
            secondRequest.placeholder(R.drawable.banner);
            secondRequest.into(banner2, null);
        } else {
            banner1.setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
        }

        divider1 = findViewById(R.id.view1);
        divider2 = findViewById(R.id.view2);
        toolbarTitle = findViewById(R.id.toolbartitle);
        shareAppRl = findViewById(R.id.shareapprl);
        rateUsRl = findViewById(R.id.rateusrl);
        contactUsRl = findViewById(R.id.contactusrl);
        privacyPolicyRl = findViewById(R.id.privacypolicyrl);
        aboutUsRl = findViewById(R.id.aboutusrl);
        whatsNewRl = findViewById(R.id.whatsnewrl);
        settingsRl = findViewById(R.id.settingsrl);
        shareAppTv = findViewById(R.id.shareapptv);
        rateUsTv = findViewById(R.id.rateustv);
        contactUsTv = findViewById(R.id.contactustv);
        privacyPolicyTv = findViewById(R.id.privacypolicytv);
        aboutAppTv = findViewById(R.id.aboutapptv);
        whatsNewTv = findViewById(R.id.whatsnewtv);
        drawerScrollView = findViewById(R.id.drawerscrollview);
        drawerLinearLayout = findViewById(R.id.drawerlinearlayout);
        drawerTopLayout = findViewById(R.id.drawertoplayout);
        toolbarLayout = findViewById(R.id.toolbar);
        contentLayout = findViewById(com.mopub.mobileads.R.id.scrollView);
        settingsTv = findViewById(R.id.settingstv);
        allSitesCard = findViewById(R.id.allsitescard);
        categoryList = findViewById(R.id.recyclerview_cat_list);
        drawerOpenIcon = findViewById(R.id.draweropenicon);
        // The font comes from the static SplashActivity.regularFont.
        toolbarTitle.setTypeface(SplashActivity.regularFont);
        settingsTv.setTypeface(SplashActivity.regularFont);
        shareAppTv.setTypeface(SplashActivity.regularFont);
        rateUsTv.setTypeface(SplashActivity.regularFont);
        contactUsTv.setTypeface(SplashActivity.regularFont);
        privacyPolicyTv.setTypeface(SplashActivity.regularFont);
        whatsNewTv.setTypeface(SplashActivity.regularFont);
        aboutAppTv.setTypeface(SplashActivity.regularFont);
        toolbarTitle.setTypeface(SplashActivity.regularFont);

        // The moreIcon drawable must be an AnimationDrawable or this cast throws; start loops its
        // frames.
        AnimationDrawable frameAnimation = (AnimationDrawable) moreIcon.getDrawable();
        frameAnimation.start();

        // Each menu listener is built from this activity and an index. MainMenuClickListener and
        // MainMenuClickListener2 with the same index are different handlers, as banner2 and
        // banner1 show.
        moreIcon.setOnClickListener(new MainMenuClickListener(this, 0));

        banner2.setOnClickListener(new MainMenuClickListener(this, 1));

        banner1.setOnClickListener(new MainMenuClickListener2(this, 1));

        privacyPolicyRl.setOnClickListener(new MainMenuClickListener(this, 2));

        contactUsRl.setOnClickListener(new MainMenuClickListener2(this, 2));

        whatsNewRl.setOnClickListener(new MainMenuClickListener(this, 3));

        // The two-column layout is used when subcategoryFlag is "y"; the other branch uses three
        // columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);


        aboutUsRl.setOnClickListener(new MainMenuClickListener2(this, 3));

        shareAppRl.setOnClickListener(new MainMenuClickListener(this, 4));

        rateUsRl.setOnClickListener(new MainMenuClickListener2(this, 4));

        // Selects one of two palettes. Each sets the status bar, the icon set, the text colors,
        // the card, the backgrounds and the dividers.
        nightMode = AppPrefs.readFlag("NIGHTMODE");
        if (nightMode) {

            applyStatusBarColor("#000000");
            // The whole palette is applied in one try block, so an exception skips the remaining
            // steps and leaves the screen partly themed.
            try {
                Glide.with(MainActivity.this).load(R.drawable.ic_share_app).into(shareAppIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_rate_us).into(rateUsIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_contact).into(contactUsIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_privacy_policy).into(privacyPolicyIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_whats_new).into(whatsNewIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_about_us).into(aboutUsIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_setting).into(settingsIv);
                toolbarTitle.setTextColor(getResources().getColor(R.color.darktext));
                settingsTv.setTextColor(getResources().getColor(R.color.darktext));
                shareAppTv.setTextColor(getResources().getColor(R.color.darktext));
                rateUsTv.setTextColor(getResources().getColor(R.color.darktext));
                contactUsTv.setTextColor(getResources().getColor(R.color.darktext));
                privacyPolicyTv.setTextColor(getResources().getColor(R.color.darktext));
                whatsNewTv.setTextColor(getResources().getColor(R.color.darktext));
                aboutAppTv.setTextColor(getResources().getColor(R.color.darktext));
                // This second assignment to toolbarTitle's color overrides the darktext set just
                // above.
                toolbarTitle.setTextColor(getResources().getColor(R.color.darktoolbartoolbartext));


                allSitesCard.setCardBackgroundColor(getResources().getColor(R.color.darkcardbg));

                drawerLinearLayout.setBackgroundColor(getResources().getColor(R.color.darkbg));
                drawerTopLayout.setBackgroundColor(getResources().getColor(R.color.darktoolbar));
                toolbarLayout.setBackgroundColor(getResources().getColor(R.color.darktoolbar));
                drawerScrollView.setBackgroundColor(getResources().getColor(R.color.darkbg));
                contentLayout.setBackgroundColor(getResources().getColor(R.color.darkbg));

                divider1.setBackgroundColor(getResources().getColor(R.color.darktext));
                divider2.setBackgroundColor(getResources().getColor(R.color.darktext));


            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            try {
                // applyStatusBarColor already catches its own exceptions, so in this branch a bad
                // color does not stop the rest of the palette.
                applyStatusBarColor("#0714cc");

                Glide.with(MainActivity.this).load(R.drawable.ic_share_app_gray).into(shareAppIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_rate_us_gray).into(rateUsIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_contact_gray).into(contactUsIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_privacy_policy_gray).into(privacyPolicyIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_whats_new_gray).into(whatsNewIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_about_us_gray).into(aboutUsIv);
                Glide.with(MainActivity.this).load(R.drawable.ic_setting_gray).into(settingsIv);
                toolbarTitle.setTextColor(getResources().getColor(R.color.lightToolBarTitle));
                settingsTv.setTextColor(getResources().getColor(R.color.lighttext));
                shareAppTv.setTextColor(getResources().getColor(R.color.lighttext));
                rateUsTv.setTextColor(getResources().getColor(R.color.lighttext));
                contactUsTv.setTextColor(getResources().getColor(R.color.lighttext));
                privacyPolicyTv.setTextColor(getResources().getColor(R.color.lighttext));
                whatsNewTv.setTextColor(getResources().getColor(R.color.lighttext));
                aboutAppTv.setTextColor(getResources().getColor(R.color.lighttext));
                // This later assignment to toolbarTitle's color is the one that shows, replacing
                // lightToolBarTitle.
                toolbarTitle.setTextColor(getResources().getColor(R.color.lighttoolbartoolbartext));


                allSitesCard.setCardBackgroundColor(getResources().getColor(R.color.lightcardbg));

                drawerLinearLayout.setBackgroundColor(getResources().getColor(R.color.lightbg));
                drawerScrollView.setBackgroundColor(getResources().getColor(R.color.lightbg));
                drawerTopLayout.setBackgroundColor(getResources().getColor(R.color.lighttoolbar));
                toolbarLayout.setBackgroundColor(getResources().getColor(R.color.lighttoolbar));
                contentLayout.setBackgroundColor(getResources().getColor(R.color.lightbg));


                divider1.setBackgroundColor(getResources().getColor(R.color.lighttext));
                divider2.setBackgroundColor(getResources().getColor(R.color.lighttext));


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        settingsRl.setOnClickListener(new MainMenuClickListener(this, 5));


        // drawerLayout must be found before setupDrawerToggle reads it. The listener then lets the
        // toggle move its arrow as the drawer slides, and onBackPressed also relies on this field.
        drawerLayout = findViewById(R.id.drawer_layout);
        setupDrawerToggle();
        drawerLayout.addDrawerListener(drawerToggle);

        drawerOpenIcon.setOnClickListener(new MainMenuClickListener2(this, 0));


        // subcategoryFlag must be non-null here. It picks two columns or three, but both branches
        // install the same adapter and the same click handling.
        if (AppConstants.subcategoryFlag.equals("y")) {

            categoryList.setLayoutManager(gridLayoutManager);
            CategoryGridAdapter categoryGridAdapter = new CategoryGridAdapter(MainActivity.this, AppConstants.categoryModels);
            categoryList.setAdapter(categoryGridAdapter);
            // GestureRecyclerListener turns touches on grid items into click callbacks, and long
            // clicks are ignored.
            categoryList.addOnItemTouchListener(new GestureRecyclerListener(this, categoryList,
                    new GestureRecyclerListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            // The position is stored first, so both the ad path and the delayed
                            // path see the tapped item.
                            selectedPosition = position;

                            if (interstitialManager.isReady()) {
                                // A throttle that applies only when an ad is ready. For example,
                                // after a launch at 10,000 ms, a tap at 12,500 gives 2,500, which
                                // is under 3000 and dropped; a tap at 13,100 passes.
                                if (SystemClock.elapsedRealtime() - lastAdTime < 3000) return;

                                lastAdTime = SystemClock.elapsedRealtime();
                                pendingWhere = "listDetails";

                                Intent intent = new Intent(MainActivity.this, TestAdActivity.class);
                                intent.putExtra("where", "listDetails");
                                // Request code 1000 is the one onActivityResult matches to resume
                                // navigation.
                                MainActivity.this.startActivityForResult(intent, 1000);
                            } else {
                                Handler handler = new Handler();
                                // A no-argument Handler binds to the current thread's looper,
                                // which is the main thread here, so the runnable runs on it about
                                // 10 ms later.
                                handler.postDelayed(new OpenListDetailsRunnable(MainActivity.this), 10L);
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                        }

                    }));


        } else {

            // Identical to the branch above except for the three-column layout.
            categoryList.setLayoutManager(new GridLayoutManager(this, 3));
            CategoryGridAdapter categoryGridAdapter = new CategoryGridAdapter(MainActivity.this, AppConstants.categoryModels);
            categoryList.setAdapter(categoryGridAdapter);
            categoryList.addOnItemTouchListener(new GestureRecyclerListener(this, categoryList,
                    new GestureRecyclerListener.ItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {

                            selectedPosition = position;

                            if (interstitialManager.isReady()) {
                                if (SystemClock.elapsedRealtime() - lastAdTime < 3000) return;

                                lastAdTime = SystemClock.elapsedRealtime();
                                pendingWhere = "listDetails";

                                Intent intent = new Intent(MainActivity.this, TestAdActivity.class);
                                intent.putExtra("where", "listDetails");
                                MainActivity.this.startActivityForResult(intent, 1000);
                            } else {
                                Handler handler = new Handler();
                                handler.postDelayed(new OpenListDetailsRunnable(MainActivity.this), 10L);
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                        }

                    }));
        }

        // The helper is only started when the device is online.
        if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(this)) {

            // These five loads run on the shared adManager at every onCreate, so recreating the
            // activity requests them again.
            AppConstants.adManager.loadInterstitialAd();
            AppConstants.adManager.loadLargeNativeAd();
            AppConstants.adManager.loadGgAd();
            AppConstants.adManager.loadBannerNativeAd();
            AppConstants.adManager.loadSmallGgAd();
        }

    }


    @Override
    public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity.
        if (noInternetDialog != null) {
            if (noInternetDialog.isShowing()) {
                noInternetDialog.dismiss();
            }
        }
        // connectivityMonitor is set in onCreate, so it is non-null here, and this stops further
        // callbacks to the destroyed activity.
        connectivityMonitor.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Only delegates; nothing is paused or released here.
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the update flow and the ad screen, so the
        // update query repeats often.
        checkForUpdate();
    }
}
