/*
 * Shows the links of one category. onCreate builds the screen, themes it from the NIGHTMODE flag,
 * and sets up banners, ads and a no-connection dialog. When the device is on Wi-Fi or mobile data,
 * it then fetches a JSON file named after the intent's "id" extra. loadCategories parses the
 * response into the static categoryList and hands that list to CategoryLinkAdapter, with this
 * activity as its CategoryLinkListener. A result from an activity started through resultLauncher
 * goes to openWebView, which opens WebViewActivity on webUrl. Banner taps go to openLink, and
 * ConnectivityMonitor calls onConnectivityChanged between onCreate's register and onDestroy's
 * unregister.
 */
package com.melsalix.com.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.AdController;
import app.listeners.JsonErrorRunnable;
import app.listeners.ListDialogDismissListener;
import app.listeners.ListDetailsClickListener;
import app.listeners.WindowColorUtils;
import app.ui.CategoryLinkAdapter;
import app.ui2.AppConstants;
import app.ui2.StoreLauncher;
import app.ui2.AppPrefs;

import com.bumptech.glide.Glide;
import com.melsalix.com.Models.CategoryDataLinkModel;
import com.melsalix.com.Utilities.AppController;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.test.digital_seva.R;

import androidx.activity.result.contract.ActivityResultContracts;

import app.util.Base64Json;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.CategoryLinkListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;

import connectivity.ConnectivityListener;
import connectivity.ConnectivityMonitor;

import com.android.volley.toolbox.StringRequest;

public class ListDetilasActivity extends AppCompatActivity implements CategoryLinkListener, ConnectivityListener, View.OnClickListener {

    /**
     * Static, so every instance of this screen shares one list. Each successful response clears
     * and refills it, and the adapter receives this same list object.
     */
    public static ArrayList<CategoryDataLinkModel> categoryList = new ArrayList<>();

    /**
     * categoryId comes from the launching intent's "id" extra and names the JSON file to fetch.
     * webUrl is the address openWebView passes to WebViewActivity as the "loadurl" extra.
     */
    public String categoryId, webUrl;
    /**
     * The step openWebView falls back to when a successful result carries no data URI.
     */
    public String defaultWhere = " ";


    /**
     * Kept so onDestroy can unregister the same monitor instance that onCreate registered with.
     */
    public ConnectivityMonitor connectivityMonitor;
    public RelativeLayout toolbar;
    public TextView toolbarTitle;
    public ImageView backButton, banner1, banner2;
    public AppPrefs prefs;
    public RecyclerView recyclerView;
    public ScrollView scrollView;
    public Boolean nightMode;
    /**
     * Built in onCreate, not cancelable, and shown or hidden only by onConnectivityChanged, so
     * only its own buttons or a reconnect dismiss it.
     */
    public Dialog noInternetDialog;
    public RelativeLayout layoutTop;

    public RecyclerView.LayoutManager layoutManager;

    /**
     * Static so click listeners can call it with any activity. Any failure, such as a missing
     * input service, is caught and only printed.
     */
    public static void hideKeyboard(Activity activity) {

        try {
            // Check if no view has focus:
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            // With no focused view, a throwaway View gives a non-null object to ask for a window
            // token, so the next line cannot fail on a null view.
            if (null == currentFocusedView) currentFocusedView = new View(activity);
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Must run after onCreate has bound toolbarTitle, toolbar and scrollView. Called earlier, the
     * null fields would throw, and the catch would only print the error.
     */
    public final void applyDarkTheme() {

        try {
            // "#000000" parses to Color.BLACK, so in dark mode setStatusBarColor clears the
            // system-bar background flag when the navigation bar is also black.
            setStatusBarColor("#000000");
            toolbarTitle.setTextColor(getResources().getColor(R.color.darktoolbartoolbartext));
            toolbar.setBackgroundColor(getResources().getColor(R.color.darktoolbar));
            scrollView.setBackgroundColor(getResources().getColor(R.color.darkbg));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void applyLightTheme() {

        try {
            // This colour never equals Color.BLACK, so in light mode setStatusBarColor always adds
            // the system-bar background flag.
            setStatusBarColor("#0714cc");
            toolbarTitle.setTextColor(getResources().getColor(R.color.lighttoolbartoolbartext));
            toolbar.setBackgroundColor(getResources().getColor(R.color.lighttoolbar));
            scrollView.setBackgroundColor(getResources().getColor(R.color.lightbg));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registered as a field initializer, so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. Results other than RESULT_OK are
     * ignored.
     */
    public ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // With no data URI the fallback is defaultWhere, which a row tap sets to
                    // "start" (CategoryLinkClickListener) before the ad screen is launched.
                    if (result.getData().getData() == null) {
                        openWebView(defaultWhere);
                    } else {
                        // In this branch the step is read from the "where" string extra, not from
                        // the data URI itself.
                        String where = result.getData().getStringExtra("where");
                        openWebView(where);
                    }

                }
            });

    /**
     * A Java switch on a String throws NullPointerException for a null argument, so callers must
     * pass a non-null value.
     */
    public void openWebView(String where) {

        // Only "start" opens the web view, loading webUrl. Every other value, including the
        // initial defaultWhere, does nothing.
        switch (where) {

            case "start":
                Intent webViewIntent = new Intent(getApplicationContext(), WebViewActivity.class);
                webViewIntent.putExtra("loadurl", webUrl);
                startActivity(webViewIntent);

                break;

        }

    }

    /**
     * Builds a Volley GET request and queues it on the AppController singleton. Volley delivers
     * the response to the listener below on the main thread, so the adapter can be set there
     * directly.
     */
    public final void loadCategories(String url) {


        Request stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                String response = (String) o;

                Log.e("RESPONSE", response);

                try {
                    // The shared list is emptied before parsing. If parsing then fails, only the
                    // items parsed before the error remain, and no new adapter is attached.
                    categoryList.clear();
                    JSONObject jsonObj = new JSONObject(response);
                    String base64Data = jsonObj.getString("data");
                    // Below Android O the decode step is skipped, so the list stays empty and an
                    // adapter with no rows is attached.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Decode the "data" payload
                        String jsonData = Base64Json.decode(base64Data);
                        // Parse the JSON data
                        JSONArray jsonArray = new JSONArray(jsonData);
                        // Each array element must have id, category_name, category_link,
                        // main_category_id and is_active. A missing key throws JSONException,
                        // which ends the loop and skips the adapter step.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject itemObj = jsonArray.getJSONObject(i);
                            String id = itemObj.getString("id");
                            String categoryName = itemObj.getString("category_name");
                            String categoryLink = itemObj.getString("category_link");
                            String mainCategoryId = itemObj.getString("main_category_id");
                            // Value is unused, but a missing field still fails the parse
                            itemObj.getString("is_active");


                            CategoryDataLinkModel dataModel = new CategoryDataLinkModel();
                            dataModel.setId(id);
                            dataModel.setCategory_name(categoryName);
                            dataModel.setCategory_link(categoryLink);
                            dataModel.setMain_category_id(mainCategoryId);


                            categoryList.add(dataModel);

                        }

                    }
                    // A new adapter is created on every successful response. The second argument
                    // is the shared list, and the third registers this activity for row callbacks.
                    CategoryLinkAdapter adapter = new CategoryLinkAdapter(ListDetilasActivity.this, categoryList, ListDetilasActivity.this);
                    recyclerView.setAdapter(adapter);

                } catch (JSONException e) {
                    Log.e("tagg", "Json parsing error: " + e.getMessage());
                    // Error reporting is posted through runOnUiThread, so the JsonErrorRunnable
                    // runs on the main thread.
                    runOnUiThread(new JsonErrorRunnable(ListDetilasActivity.this, e));
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.c("tagg", "Error: " + error.getMessage());
            }
        });

        int socketTimeout = 5000;
        // Volley adds timeout times multiplier on each retry, so the first attempt waits 5000 ms
        // and the single retry waits 10000 ms.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, 1.0f);

        stringRequest.setRetryPolicy(policy);

        AppController.getInstance().addToRequestQueue(stringRequest);

    }

    /**
     * The choice depends only on the static AppConstants values at tap time. No value from this
     * activity's intent is involved.
     */
    public void openLink() {
        // With flag "y", the Play Store listing opens for the package id held in storePackageName.
        // If that is empty, the Play Store web home opens instead.
        if (AppConstants.imagePlaystoreFlag != null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")) {
            if (AppConstants.storePackageName != null && !AppConstants.storePackageName.equalsIgnoreCase("")) {
                StoreLauncher.openStore(this, AppConstants.storePackageName);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com")));
            }
        } else {
            // Otherwise webLink is opened as a URL, and the catch below swallows any failure
            // to start it.
            if (AppConstants.webLink != null && !AppConstants.webLink.matches("")) {
                try {

                    Uri uri = Uri.parse(AppConstants.webLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The Custom Tabs session key, even with a null binder, marks the intent as a
                    // Custom Tabs request for browsers that support that protocol.
                    Bundle extras = new Bundle();
                    extras.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(extras);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(uri);
                    PackageManager pm = getPackageManager();
                    // Only activities that can handle the VIEW intent by default are listed. If
                    // Chrome is among them, the intent is pinned to Chrome; otherwise the system
                    // picks the handler.
                    List<ResolveInfo> activities = pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (int i = 0; i < activities.size(); ++i) {
                        ResolveInfo info = activities.get(i);
                        if (TextUtils.equals(info.activityInfo.packageName, "com.android.chrome")) {
                            intent.setPackage("com.android.chrome");
                        }
                    }
                    intent.setData(uri);
                    ContextCompat.startActivity(this, intent, null);

                } catch (Exception e) {
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }
            }
        }
    }

    /**
     * Takes a "#RRGGBB" or "#AARRGGBB" string. An unparseable string makes Color.parseColor throw,
     * and the catch leaves the window unchanged.
     */
    public void setStatusBarColor(String color) {

        try {
            Window window = getWindow();
            int colorValue = Color.parseColor(color);
            // The background flag is cleared only when both the new status colour and the current
            // navigation bar colour are opaque black; any other pair adds it.
            if (colorValue == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(colorValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by ConnectivityMonitor between register and unregister. It only toggles the dialog;
     * it neither reloads categories nor restores a hidden native ad area.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            if (noInternetDialog != null) {
                if (noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
            }
        } else {
            // A disconnect report is checked again against AppConstants.isNetworkAvailable, so the
            // dialog appears only when that check also finds no network.
            if (!AppConstants.isNetworkAvailable(this)) {
                if (noInternetDialog != null) {
                    noInternetDialog.show();
                }
            }
        }
    }

    /**
     * finish() runs after the dispatcher, so this screen is closed even if a registered callback
     * consumes the back event.
     */
    @Override
    public void onBackPressed() {

        onBackPressedDispatcher.onBackPressed();

        finish();
    }

    /**
     * Only the bottom banner is routed here; clicks from any other view with this listener do
     * nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.banner_bottom:
                openLink();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait is locked before super.onCreate, ahead of the layout being inflated.
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_detilas);


        TextView textView = findViewById(R.id.toolbartitle);
        // The same view is found again later as toolbarTitle, which then gets the font from
        // SplashActivity.regularFont.
        textView.setText(AppConstants.appTitle);

        ImageView bottomBanner = findViewById(R.id.banner_bottom);
        ImageView adBottom = findViewById(R.id.ad_bottom);

        // The bottom ad images load only when nativeAdImageUrl is non-empty. That value is used
        // as the image source.
        if (AppConstants.nativeAdImageUrl != null && !AppConstants.nativeAdImageUrl.matches("")) {
            Glide.with(this).load(AppConstants.nativeAdImageUrl).into(bottomBanner);
            Glide.with(this).load(R.drawable.ic_ads).into(adBottom);

        }

        bottomBanner.setOnClickListener(this);
        // A null or empty interstitialPriority defaults to "1".
        if (AppConstants.interstitialPriority == null || AppConstants.interstitialPriority.equals("")) {
            AppConstants.interstitialPriority = "1";
        }


        layoutTop = findViewById(R.id.layout_top);
        AdController adController = new AdController(this);
        // The small native ad is requested only when a network is available at creation. Otherwise
        // its container is removed from the layout for the life of this screen.
        if (AppConstants.isNetworkAvailable(this)) {
            adController.showSmallNativeAd(layoutTop);
        } else {
            layoutTop.setVisibility(View.GONE);
        }


        connectivityMonitor = ConnectivityMonitor.getInstance();
        // Registering happens before the dialog exists. A callback arriving in between finds
        // noInternetDialog null, and onConnectivityChanged skips it.
        connectivityMonitor.register(this);

        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_nointernet);
        noInternetDialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
        // 0.7 dims the screen behind the dialog to 70%, and the transparent window background lets
        // the layout's own shape show.
        layoutParams.dimAmount = 0.7f;
        noInternetDialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT, noInternetDialog.getWindow());

        Button cancelButton = noInternetDialog.findViewById(R.id.btn_cancel);
        Button retryButton = noInternetDialog.findViewById(R.id.btn_retry);
        cancelButton.setOnClickListener(new ListDialogDismissListener(this));
        retryButton.setOnClickListener(new ListDetailsClickListener(this));

        // May be null when the extra is absent. String concatenation in the URL below then yields
        // "null.json".
        categoryId = getIntent().getStringExtra("id");


        prefs = new AppPrefs(this);

        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbartitle);
        toolbarTitle.setTypeface(SplashActivity.regularFont);

        backButton = findViewById(R.id.img_back);

        scrollView = findViewById(R.id.sv_rv);


        recyclerView = findViewById(R.id.recyclerview_list);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());

        banner1 = findViewById(R.id.image1);
        banner2 = findViewById(R.id.image2);


        // Both banners are hidden when bannerImageUrl is empty or sliderOneFlag is "n". Otherwise both
        // load the same bannerImageUrl source, using R.drawable.banner.
        if (AppConstants.bannerImageUrl != null && !AppConstants.bannerImageUrl.matches("")) {
            if (AppConstants.sliderOneFlag != null && AppConstants.sliderOneFlag.matches("n")) {
                banner1.setVisibility(View.GONE);
                banner2.setVisibility(View.GONE);
            } else {
                RequestCreator firstRequest = Picasso.get().load(AppConstants.bannerImageUrl);
                firstRequest.placeholder(R.drawable.banner);
                firstRequest.into(banner1, null);

                RequestCreator secondRequest = Picasso.get().load(AppConstants.bannerImageUrl);
                secondRequest.placeholder(R.drawable.banner);
                secondRequest.into(banner2, null);
            }
        } else {
            banner1.setVisibility(View.GONE);
            banner2.setVisibility(View.GONE);
        }


        banner1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink();
            }
        });

        banner2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink();
            }
        });


        // Read once here, so a change to the night-mode flag takes effect only when this screen is
        // created again.
        nightMode = AppPrefs.readFlag("NIGHTMODE");


        if (nightMode) {
            applyDarkTheme();
        } else {
            applyLightTheme();
        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(ListDetilasActivity.this);
                toolbarTitle.setVisibility(View.VISIBLE);
                onBackPressed();
            }
        });

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Only Wi-Fi and mobile networks count here. An ethernet or VPN connection leaves
        // isConnected false, and no categories are requested.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);

        // Categories are requested once, in onCreate. onConnectivityChanged only shows or hides
        // the dialog and never reloads the list after the connection comes back.
        if (isConnected) {
            try {

                // With categoryId "12", the request URL is thopTvBaseUrl followed by "12.json".
                loadCategories(AppConstants.thopTvBaseUrl + categoryId + ".json");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The three ad calls run only when AppConstants.adManager exists and a network is available.
        if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(this)) {
            AppConstants.adManager.loadInterstitialAd();
            AppConstants.adManager.loadLargeNativeAd();
            AppConstants.adManager.loadGgAd();
        }
    }

    @Override
    public void onDestroy() {
        // The dialog is dismissed before the window goes away, which avoids Android's
        // leaked-window error for a dialog still showing.
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
        // Unregistering stops the shared monitor from keeping a reference to this destroyed
        // activity and calling it later.
        connectivityMonitor.unregister(this);
        super.onDestroy();
        // Runtime.gc() only suggests a collection; the runtime may ignore it.
        Runtime.getRuntime().gc();
    }

    /**
     * This and the following lifecycle overrides only call the superclass and add no behaviour.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
