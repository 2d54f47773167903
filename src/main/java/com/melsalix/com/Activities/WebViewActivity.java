/*
 * Shows the page named by the "loadurl" intent extra in a WebView, framed by a toolbar with a home
 * button, a desktop-mode toggle, a foldable list of category links, banner images and ad slots.
 * onCreate wires every view, picks the dark or light theme from a stored flag, gives the link list
 * an adapter only when online, and ends by calling loadWebPage. loadWebPage configures the WebView
 * and installs a client that dismisses the loading dialog when a page finishes and asks the user
 * before going past an SSL error. A tapped list item goes through openItem, which either starts a
 * detail screen or stores the item's URL in url and reloads this WebView with it. A
 * ConnectivityMonitor singleton reports to onConnectivityChanged, which shows or hides a
 * non-cancelable no-internet dialog; registration happens in onCreate and is undone in onDestroy.
 * loadingDialog is one field that several handlers replace, so each dismissal acts on whichever
 * instance was assigned last.
 */
package com.melsalix.com.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.test.digital_seva.R;

import java.util.List;
import java.util.regex.Pattern;

import app.listeners.SslProceedListener;
import app.listeners.SslCancelListener;
import app.listeners.WebViewClickListener;

import app.ui.CategoryGridAdapter;

import app.ads2.AdController;

import app.ui2.AppConstants;
import app.ui2.StoreLauncher;
import app.ui2.AppPrefs;
import app.ui2.LoadingDialog;
import app.ui2.GestureRecyclerListener;

import app.network.NetworkHelper;

import connectivity.ConnectivityMonitor;
import connectivity.ConnectivityListener;

public class WebViewActivity extends Activity implements ConnectivityListener {
    /**
     * The address currently shown. onCreate fills it from the "loadurl" extra and openItem
     * overwrites it, so the offline retry in onCreate reloads the last category chosen rather than
     * the first page.
     */
    public String url = "";
    public WebView webView;
    public RecyclerView moreRecyclerView;
    /** The more-links list's item listener; a retry swaps it for its own. */
    public GestureRecyclerListener moreItemListener;

    public ConnectivityMonitor connectivityMonitor;
    public Dialog alertDialog;
    public boolean isReady = false;
    public LoadingDialog loadingDialog;
    public RelativeLayout adView;
    public RelativeLayout toolbar;
    public LinearLayout moreLinksLayout;
    public TextView toolbarTitle;
    public ImageView moreLinksIcon, homeIcon, bannerImage, desktopViewIcon;
    /**
     * Read once in onCreate from the "NIGHTMODE" flag; it decides whether applyDarkTheme or
     * applyLightTheme runs.
     */
    public Boolean nightMode;
    /**
     * The two values kept as moreLinksIcon's tag. The tag is the only record of whether the links
     * panel is open, and every comparison with it ignores case.
     */
    public String closedTag = "closed", openedTag = "opened";
    public Dialog noInternetDialog;
    public NetworkHelper networkHelper;
    /**
     * One more than the tapped adapter position, so tapping the first row stores 1.
     */
    public int selectedPosition;

    @Override
    @SuppressLint("CutPasteId")
    public void onCreate(Bundle savedInstanceState) {
        // Orientation is fixed before super.onCreate and before the layout is inflated.
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ImageView bottomBanner = findViewById(R.id.banner_bottom);
        ImageView adBottom = findViewById(R.id.ad_bottom);
        // The bottom banner images load only when nativeAdImageUrl is non-empty. The click
        // handler below is attached either way.
        if (AppConstants.nativeAdImageUrl != null && !AppConstants.nativeAdImageUrl.matches("")) {
            Glide.with(this).load(AppConstants.nativeAdImageUrl).into(bottomBanner);
            Glide.with(this).load(R.drawable.ic_ads).into(adBottom);
        }
        bottomBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    if (AppConstants.webLink != null && !AppConstants.webLink.matches("")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        Bundle bundle = new Bundle();
                        // A null session binder plus the instant-apps extra are the Custom Tabs
                        // extras a browser reads to open the link as a tab without a bound
                        // session.
                        bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                        intent.putExtras(bundle);
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);

                        // Whole-string match: no whitespace, exactly one "!" and at least one
                        // non-"!" character after it. "shop!offers" matches and becomes
                        // "shop/offers"; "a!b!c" fails on the second "!" and is used unchanged;
                        // "!x" matches because the part before "!" may be empty.
                        String regex = "[^!\\s]*[!][^!\\s]+";
                        // The string that you want to search
                        String dataToSearch = AppConstants.webLink;
                        boolean hasBang = Pattern.matches(regex, dataToSearch);
                        if (hasBang) {
                            Uri uri = Uri.parse(AppConstants.webLink.replace("!", "/"));
                            intent.setData(uri);
                        } else {
                            intent.setData(Uri.parse(AppConstants.webLink));
                        }
                        startActivity(intent);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        TextView toolbartitle = findViewById(R.id.toolbartitle);
        toolbartitle.setText(AppConstants.appTitle);
        Intent intent = getIntent();
        url = intent.getStringExtra("loadurl");
        webView = findViewById(R.id.webview);
        desktopViewIcon = findViewById(R.id.setDesktopView);

        desktopViewIcon.setOnClickListener(new WebViewClickListener(this, 0));

        adView = findViewById(R.id.adView);
        AdController adController = new AdController(this);
        // The small native ad is placed inside adView.
        adController.showSmallNativeAd(adView);
        bannerImage = findViewById(R.id.image1);

        // The banner is shown only when bannerImageUrl is non-empty and sliderOneFlag is not exactly "n".
        // matches is a whole-string, case-sensitive match.
        if (AppConstants.bannerImageUrl != null && !AppConstants.bannerImageUrl.matches("")) {
            if (AppConstants.sliderOneFlag != null && AppConstants.sliderOneFlag.matches("n")) {
                bannerImage.setVisibility(View.GONE);
            } else {
                // The placeholder stays in place until the image arrives; no callback is passed,
                // so load failures are not reported here.
                RequestCreator bannerRequest = Picasso.get().load(AppConstants.bannerImageUrl);
                bannerRequest.placeholder(R.drawable.banner);
                bannerRequest.into(bannerImage, null);
            }
        } else {
            bannerImage.setVisibility(View.GONE);
        }
        // A GONE image takes no taps, so in practice this fires only when the banner was shown.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openStoreOrLink();
            }
        });

        connectivityMonitor = ConnectivityMonitor.getInstance();
        // From here on, connectivity changes reach onConnectivityChanged.
        connectivityMonitor.register(this);

        noInternetDialog = new Dialog(this);
        noInternetDialog.setContentView(R.layout.dialog_nointernet);
        // Back presses and outside taps do not close it. The Cancel button leaves through
        // onBackPressed, and onConnectivityChanged hides it on reconnection.
        noInternetDialog.setCancelable(false);

        WindowManager.LayoutParams layoutParams = noInternetDialog.getWindow().getAttributes();
        // The content behind the dialog is darkened to 70 percent, and the window background is
        // made transparent so only the dialog layout draws.
        layoutParams.dimAmount = 0.7F;
        noInternetDialog.getWindow().setAttributes(layoutParams);
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        intent = getIntent();
        url = intent.getStringExtra("loadurl");

        Button cancel = noInternetDialog.findViewById(R.id.btn_cancel);
        Button retry = noInternetDialog.findViewById(R.id.btn_retry);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel goes through the same ad-aware back path as the system back button.
                onBackPressed();
            }
        });

        retry.setOnClickListener(new WebViewClickListener(this, 3));


        // Any exception in the setup below is printed and skips the remaining steps, including the
        // final loadWebPage call.
        try {
            networkHelper = new NetworkHelper(this);
            AppPrefs appPrefs = new AppPrefs(this);

            toolbar = findViewById(R.id.toolbar);
            toolbarTitle = findViewById(R.id.toolbartitle);
            moreLinksLayout = findViewById(R.id.morelinkslinear);
            moreLinksIcon = findViewById(R.id.morelinksiv);
            homeIcon = findViewById(R.id.homeiconiv);
            moreRecyclerView = findViewById(R.id.recyclerview_more);
            // The font is a static field shared by SplashActivity.
            toolbarTitle.setTypeface(SplashActivity.regularFont);
            nightMode = AppPrefs.readFlag("NIGHTMODE");
            if (nightMode) {
                applyDarkTheme();
            } else {
                applyLightTheme();
            }
            // A vertical list, not reversed.
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            moreRecyclerView.setLayoutManager(layoutManager);

            // Offline, the list stays without an adapter; the delayed check further down treats a
            // missing adapter as the sign that setup ran offline and offers a retry.
            if (networkHelper.isConnected()) {
                CategoryGridAdapter adapter = new CategoryGridAdapter(this, AppConstants.categoryModels);
                moreRecyclerView.setAdapter(adapter);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 10);
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }

            moreRecyclerView.addOnItemTouchListener(moreItemListener = new GestureRecyclerListener(this, moreRecyclerView, new GestureRecyclerListener.ItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    selectedPosition = position + 1;
                    Log.e("pos", selectedPosition + "___" + position);
                    // The tag is set at the end of setup, before any tap can arrive, so getTag is
                    // not null here.
                    if (moreLinksIcon.getTag().toString().equalsIgnoreCase(openedTag)) {
                        Glide.with(WebViewActivity.this).load(R.drawable.closedarr).into(moreLinksIcon);
                        moreLinksIcon.setTag(closedTag);
                        // The same closing steps as the arrow's own click handler, so choosing an
                        // item also folds the panel.
                        moreLinksLayout.setVisibility(View.GONE);
                        slideDown(moreLinksLayout);
                    }
                    if (networkHelper.isConnected()) {
                        openItem(WebViewActivity.this, position);
                    } else {
                        // Try Again calls openItem again with the same position without checking
                        // the network first. Go Home starts MainActivity and leaves this activity
                        // open underneath.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                AppConstants.networkDialog(WebViewActivity.this, android.R.drawable.ic_dialog_alert)
                                        .setTitle("Refresh")
                                        .setMessage("No Internet Connection. Try again?")
                                        .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                openItem(WebViewActivity.this, position);
                                            }
                                        })
                                        .setNegativeButton("Go Home", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                startActivity(new Intent(WebViewActivity.this, MainActivity.class));
                                            }
                                        })
                                        .show();
                            }
                        }, 10);

                    }
                }

                @Override
                public void onItemLongClick(View v, int position) {

                }

            }));

            // A finishing activity gets no loading dialog, so nothing is shown for a closing
            // window.
            if (!isFinishing()) {
                loadingDialog = new LoadingDialog(WebViewActivity.this);
                loadingDialog.show();
            }

            // After 3000 ms the loading dialog is dismissed whether or not the page has finished
            // loading.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Relies on the adapter being set only in the online branch above. A screen
                    // left in the meantime gets no dialog.
                    if (moreRecyclerView.getAdapter() == null && !AppConstants.isNetworkAvailable(getApplicationContext()) && !isFinishing()) {
                        AppConstants.networkDialog(WebViewActivity.this, android.R.drawable.ic_dialog_alert)
                                .setTitle("Refresh")
                                .setMessage("No Internet Connection. Try again?")
                                .setPositiveButton("Try Again", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The network is checked again at the moment of the tap;
                                        // only when it is back is a new loading dialog shown and
                                        // the reload attempted.
                                        boolean flag = false;
                                        if (AppConstants.isNetworkAvailable(getApplicationContext())) {
                                            flag = true;
                                            loadingDialog = new LoadingDialog(WebViewActivity.this);
                                            loadingDialog.show();
                                        }

                                        if (flag) {
                                            noInternetDialog.dismiss();
                                            // Setting the adapter now also makes the link list
                                            // usable, since it was left empty when setup ran
                                            // offline.
                                            moreRecyclerView.setAdapter(new CategoryGridAdapter(WebViewActivity.this, AppConstants.categoryModels));
                                            // This client replaces the one from loadWebPage and
                                            // keeps the same three behaviours: dismiss the dialog
                                            // when a page finishes, load every navigation in this
                                            // view, and ask before going past SSL errors.
                                            webView.setWebViewClient(new WebViewClient() {
                                                @Override
                                                public void onPageFinished(WebView view, String url) {
                                                    if (loadingDialog != null && loadingDialog.isShowing()) {
                                                        loadingDialog.dismiss();
                                                    }
                                                }

                                                @Override
                                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                                    // Returning true means the WebView does not handle
                                                    // the navigation itself; the explicit loadUrl keeps
                                                    // every link inside this same view.
                                                    try {
                                                        if (loadingDialog != null && loadingDialog.isShowing()) {
                                                            loadingDialog.dismiss();
                                                        }
                                                        view.loadUrl(url);
                                                    } catch (Exception exception) {
                                                        exception.printStackTrace();
                                                    }
                                                    return true;
                                                }

                                                @SuppressLint("SetJavaScriptEnabled")
                                                @Override
                                                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                                    // The dialog is built only while the activity is
                                                    // live, and checked again right before it is shown.
                                                    if (!isFinishing()) {
                                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WebViewActivity.this);
                                                        String message = "SSL Certificate error.";

                                                        // Error codes not listed below keep the generic
                                                        // message. For an expired certificate the user reads
                                                        // "The certificate has expired. Do you want to
                                                        // continue anyway?".
                                                        switch (error.getPrimaryError()) {
                                                            case SslError.SSL_UNTRUSTED:
                                                                message = "The certificate authority is not trusted.";
                                                                break;
                                                            case SslError.SSL_EXPIRED:
                                                                message = "The certificate has expired.";
                                                                break;
                                                            case SslError.SSL_IDMISMATCH:
                                                                message = "The certificate Hostname mismatch.";
                                                                break;
                                                            case SslError.SSL_NOTYETVALID:
                                                                message = "The certificate is not yet valid.";
                                                                break;
                                                        }

                                                        message += " Do you want to continue anyway?";

                                                        dialogBuilder.setTitle("SSL Certificate Error");
                                                        dialogBuilder.setMessage(message);
                                                        dialogBuilder.setPositiveButton("continue", new SslProceedListener(handler));
                                                        dialogBuilder.setNegativeButton("cancel", new SslCancelListener(handler));

                                                        if (!WebViewActivity.this.isFinishing()) {
                                                            dialogBuilder.show();
                                                        }
                                                    }
                                                }
                                            });
                                            // Reloads the activity's url field, the last address
                                            // set by onCreate or openItem.
                                            webView.loadUrl(url);
                                            Log.d(">>>url", url);
                                        } else {
                                            Toast.makeText(getApplicationContext(), "No Internet Connection is available.", Toast.LENGTH_SHORT).show();
                                        }


                                    }
                                })
                                .setNegativeButton("Go Home", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Go Home replaces this screen with MainActivity.
                                        startActivity(new Intent(WebViewActivity.this, MainActivity.class));
                                        finish();
                                    }
                                })
                                .show();
                    }
                }
            }, 3000);

            homeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A fresh loading dialog replaces the field, so later dismissals target this
                    // instance.
                    loadingDialog = new LoadingDialog(WebViewActivity.this);
                    loadingDialog.show();
                    // With an ad ready, MainActivity starts from the ad callback and this activity
                    // stays open. Otherwise home receives websiteLink as "loadurl" and this
                    // activity finishes.
                    if (AppConstants.interAdsPrimary != null) {
                        new AdController(WebViewActivity.this).showFullScreenAd(WebViewActivity.this, "webhome", getPackageName(), new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(WebViewActivity.this, MainActivity.class));
                                loadingDialog.dismiss();
                            }
                        });
                    } else {
                        Intent homeIntent = new Intent(WebViewActivity.this, MainActivity.class);
                        homeIntent.putExtra("loadurl", AppConstants.webLink);
                        startActivity(homeIntent);
                        finish();
                        loadingDialog.show();
                    }
                }
            });

            // The starting state is a closed tag and a hidden panel, matching each other; the
            // click handler below always changes both together.
            moreLinksIcon.setTag(closedTag);
            moreLinksLayout.setVisibility(View.GONE);
            moreLinksIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // view is moreLinksIcon itself, so its tag is the open or closed state.
                    String tag = view.getTag().toString();
                    if (tag.equalsIgnoreCase(openedTag)) {
                        Glide.with(WebViewActivity.this).load(R.drawable.closedarr).into(moreLinksIcon);
                        moreLinksIcon.setTag(closedTag);
                        moreLinksLayout.setVisibility(View.GONE);
                        slideDown(moreLinksLayout);

                    } else {
                        // Opening sets the arrow image, the tag and the visibility, then slides
                        // the panel into place.
                        Glide.with(WebViewActivity.this).load(R.drawable.openedarr).into(moreLinksIcon);
                        moreLinksIcon.setTag(openedTag);
                        moreLinksLayout.setVisibility(View.VISIBLE);
                        slideUp(moreLinksLayout);
                    }
                }
            });
            Log.d("WEB_URL", url);

            // loadingDialog was created above, so loadWebPage shows that instance and the
            // page-finished callback dismisses it.
            loadWebPage(url); //To load the contents in the webview activity

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs only when AppConstants.adManager exists and a network is present.
        if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(this)) {
            AppConstants.adManager.loadInterstitialAd();
            AppConstants.adManager.loadLargeNativeAd();
            AppConstants.adManager.loadGgAd();
            AppConstants.adManager.loadBannerNativeAd();
        }
    }

    /**
     * openItem also calls this for each category, so the settings and a new client are applied
     * again on every call.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void loadWebPage(String url) {

        try {
            // The dialog is shown only if it already exists; showing one that is already visible
            // changes nothing.
            if (loadingDialog != null) {
                loadingDialog.show();
            }

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            // setDesktopMode(false) turns overview mode off, and the next call here turns it back
            // on.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);

            // The client closes the loading dialog when a page finishes or when a new navigation
            // starts, keeps every link inside this WebView, and asks the user about SSL errors.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    try {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        // Loading the URL explicitly and returning true below keeps navigation
                        // inside this view instead of handing it to another app.
                        view.loadUrl(url);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    return true;
                }

                @Override
                public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // No dialog is built for an activity that is finishing.
                    if (!isFinishing()) {
                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(WebViewActivity.this);
                        String message = "SSL Certificate error.";

                        // Unlisted error codes keep "SSL Certificate error." as the first
                        // sentence.
                        switch (error.getPrimaryError()) {
                            case SslError.SSL_UNTRUSTED:
                                message = "The certificate authority is not trusted.";
                                break;
                            case SslError.SSL_EXPIRED:
                                message = "The certificate has expired.";
                                break;
                            case SslError.SSL_IDMISMATCH:
                                message = "The certificate Hostname mismatch.";
                                break;
                            case SslError.SSL_NOTYETVALID:
                                message = "The certificate is not yet valid.";
                                break;
                        }

                        message += " Do you want to continue anyway?";

                        dialogBuilder.setTitle("SSL Certificate Error");
                        dialogBuilder.setMessage(message);
                        dialogBuilder.setPositiveButton("continue", new SslProceedListener(handler));
                        dialogBuilder.setNegativeButton("cancel", new SslCancelListener(handler));

                        if (!WebViewActivity.this.isFinishing()) {
                            dialogBuilder.show();
                        }
                    }
                }
            });
            // If url is null or the WebView call fails, the exception is printed and the page
            // stays as it was.
            webView.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The status bar, toolbar, title and links panel take their dark colors; a black status bar
     * over a black navigation bar clears the system-bar flag in setStatusBarColor.
     */
    public final void applyDarkTheme() {
        try {
            setStatusBarColor("#000000");
            toolbarTitle.setTextColor(getResources().getColor(R.color.darktoolbartoolbartext));
            toolbar.setBackgroundColor(getResources().getColor(R.color.darktoolbar));
            moreLinksLayout.setBackgroundColor(getResources().getColor(R.color.darkbg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same elements as applyDarkTheme with the light resource colors; this status color is not
     * black, so setStatusBarColor always sets the system-bar flag here.
     */
    public final void applyLightTheme() {
        try {
            setStatusBarColor("#0714cc");
            toolbarTitle.setTextColor(getResources().getColor(R.color.lighttoolbartoolbartext));
            toolbar.setBackgroundColor(getResources().getColor(R.color.lighttoolbar));
            moreLinksLayout.setBackgroundColor(getResources().getColor(R.color.lightbg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the category at the given position, either as a separate screen or in the given activity's
     * WebView.
     */
    public static void openItem(WebViewActivity activity, int position) {
        // subcategoryFlag must be non-null because it is compared with equals. "y" opens the detail
        // screen with the item id; any other value loads the item's URL into this same WebView.
        if (AppConstants.subcategoryFlag.equals("y")) {
            Intent intent = new Intent(activity, ListDetilasActivity.class);
            // position must be a valid index into AppConstants.categoryModels; it comes straight from the
            // tapped adapter position.
            intent.putExtra("id", AppConstants.categoryModels.get(position).getId());
            activity.startActivity(intent);
        } else {
            // Storing the URL before loading means the offline retry in onCreate reloads this
            // category.
            String categoryUrl = AppConstants.categoryModels.get(position).getCategory_url();
            activity.url = categoryUrl;
            activity.loadWebPage(categoryUrl);

        }
    }

    public void openStoreOrLink() {

        // imagePlaystoreFlag "y" (any case) opens the store page for the package id in storePackageName, or the
        // Play website when that is empty. Otherwise webLink is opened as a URL.
        if (AppConstants.imagePlaystoreFlag != null && AppConstants.imagePlaystoreFlag.equalsIgnoreCase("y")) {

            if (AppConstants.storePackageName != null && !AppConstants.storePackageName.equalsIgnoreCase("")) {
                StoreLauncher.openStore(this, AppConstants.storePackageName);
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com")));
            }
        } else {
            // Nothing opens when webLink is null or empty.
            if (AppConstants.webLink != null && !AppConstants.webLink.matches("")) {
                try {
                    Uri uri = Uri.parse(AppConstants.webLink);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Attach an empty Custom Tabs session to the Intent
                    Bundle bundle = new Bundle();
                    bundle.putBinder("android.support.customtabs.extra.SESSION", null);
                    intent.putExtras(bundle);
                    intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                    intent.setData(uri);
                    // Check for Chrome
                    List<ResolveInfo> activities = this.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo info : activities) {
                        if (TextUtils.equals(info.activityInfo.packageName, "com.android.chrome")) {
                            intent.setPackage("com.android.chrome");
                        }
                    }
                    intent.setData(uri);

                    // No launch options are passed.
                    ContextCompat.startActivity(this, intent, null);
                } catch (Exception e) {
                    // Failures such as no app to open the link are only logged.
                    Log.d("Exception: openUrl: ", String.valueOf(e.getMessage()));
                }
            }

        }

    }

    public void setDesktopMode(WebView webView, boolean enabled) {
        // Starts from the current user agent, so if the desktop rewrite fails the agent is set
        // back to itself.
        String newUserAgent = webView.getSettings().getUserAgentString();
        if (enabled) {
            try {
                String userAgent = webView.getSettings().getUserAgentString();
                // Takes the text from the first "(" to the first ")" inclusive. For "Mozilla/5.0
                // (Linux; Android 13; K) AppleWebKit" that is "(Linux; Android 13; K)", which
                // becomes "(X11; Linux x86_64)". Without a "(" the index is -1 and substring
                // throws, which the catch absorbs.
                String platform = webView.getSettings().getUserAgentString().substring(userAgent.indexOf("("), userAgent.indexOf(")") + 1);
                newUserAgent = webView
                        .getSettings()
                        .getUserAgentString()
                        .replace(platform, "(X11; Linux x86_64)");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null user agent makes the WebView use its default one.
            newUserAgent = null;
        }

        webView.getSettings().setUserAgentString(newUserAgent);
        // Wide viewport and overview mode follow the same switch, and the reload sends the new
        // user agent with the page request.
        webView.getSettings().setUseWideViewPort(enabled);
        webView.getSettings().setLoadWithOverviewMode(enabled);
        webView.reload();

    }

    public void setStatusBarColor(String colorCode) {
        try {
            Window window = getWindow();
            // parseColor throws on a malformed string; the catch then leaves the window unchanged.
            int color = Color.parseColor(colorCode);
            // For "#000000" with a black navigation bar the flag is cleared; for any other color
            // it is set, which setStatusBarColor needs to take effect.
            if (color == Color.BLACK && window.getNavigationBarColor() == Color.BLACK) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            window.setStatusBarColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // A disconnect report is checked again with isNetworkAvailable before the dialog shows; a
        // reconnect closes it only if it is showing.
        if (isConnected) {
            if (noInternetDialog != null && noInternetDialog.isShowing()) {
                noInternetDialog.dismiss();
            }
        } else {
            if (!AppConstants.isNetworkAvailable(this)) {
                if (noInternetDialog != null) {
                    noInternetDialog.show();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The whole back action runs 10 ms later on the main thread, either after a
            // full-screen ad or straight away.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The ad path needs both a ready full-screen ad and a nextCount that, read as
                    // a regex, does not match the empty string. "3" takes the ad path, while "" or
                    // "a*" skip it.
                    if (AppConstants.interAdsPrimary != null && (!"".matches(AppConstants.nextCount))) {
                        new AdController(WebViewActivity.this).showFullScreenAd(WebViewActivity.this, "webback", getPackageName(), new Runnable() {
                            @Override
                            public void run() {
                                // isNoInternet is static and consumed here: it is reset to false
                                // and the user is sent to MainActivity instead of the previous
                                // screen.
                                if (AppConstants.isNoInternet) {
                                    AppConstants.isNoInternet = false;
                                    startActivity(new Intent(WebViewActivity.this, MainActivity.class));
                                    finish();
                                } else {
                                    // Calls the base back behaviour directly, bypassing this
                                    // override so the back action does not loop.
                                    WebViewActivity.super.onBackPressed();
                                }
                            }
                        });
                    } else {
                        if (AppConstants.isNoInternet) {
                            AppConstants.isNoInternet = false;
                            startActivity(new Intent(WebViewActivity.this, MainActivity.class));
                            finish();
                        } else {
                            WebViewActivity.super.onBackPressed();
                        }
                    }
                }
            }, 10);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {

        // The no-internet dialog is closed so it does not outlive the activity's window.
        if (noInternetDialog != null && noInternetDialog.isShowing()) {
            noInternetDialog.dismiss();
        }
        // Pairs with register in onCreate. The monitor comes from getInstance and outlives this
        // activity, so it must stop holding this listener.
        connectivityMonitor.unregister(this);

        super.onDestroy();
        // The loading dialog and alertDialog are closed as well if either is still showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Both memory callbacks only hand on to the base class.
     */
    @Override
    public void onLowMemory() {

        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    // slide the view from below itself to its current position
    public void slideUp(View view) {
        try {
            // Moves from one view height below to its place over 500 ms. getHeight is the last
            // laid-out height; a view that has not been laid out yet reports 0, which makes the
            // move zero.
            TranslateAnimation animate = new TranslateAnimation(0, 0, view.getHeight(), 0);
            animate.setDuration(500);
            // fillAfter keeps the final position drawn after the animation ends.
            animate.setFillAfter(true);
            view.startAnimation(animate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // slide the view from its current position to below itself
    public void slideDown(View view) {
        try {
            // Moves from its place to one view height below over 500 ms; with fillAfter the view
            // stays drawn at that lower offset until another animation starts.
            TranslateAnimation animate = new TranslateAnimation(0, 0, 0, view.getHeight());
            animate.setDuration(500);
            animate.setFillAfter(true);
            view.startAnimation(animate);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
