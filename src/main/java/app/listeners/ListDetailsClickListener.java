/*
 * Retries ListDetilasActivity's setup when clicked and a network is available. It closes the
 * no-internet dialog, shows a small native ad, asks the shared ad manager to load its ads, looks
 * up the toolbar, back button and list views, applies the saved night-mode theme and fetches the
 * category JSON. Most steps write straight into the activity's public fields, so later steps
 * depend on what earlier ones set. When offline, it only shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melsalix.com.Activities.ListDetilasActivity;
import com.melsalix.com.Activities.SplashActivity;
import com.test.digital_seva.R;

import app.ads2.AdController;
import app.ui2.AppConstants;
import app.ui2.AppPrefs;

public class ListDetailsClickListener implements View.OnClickListener {

    public final ListDetilasActivity activity;

    public ListDetailsClickListener(ListDetilasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppConstants.isNetworkAvailable(activity)) {
            if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
                activity.noInternetDialog.dismiss();
            }
            AdController adController = new AdController(activity);
            // The network was checked just above, so the branch that hides layoutTop runs only if
            // connectivity drops between the two calls.
            if (AppConstants.isNetworkAvailable(activity)) {
                adController.showSmallNativeAd(activity.layoutTop);
            } else {
                activity.layoutTop.setVisibility(View.GONE);
            }
            // The ad manager is prepared, preloaded, then reloaded, in that order, only when it exists
            // and the network is up.
            if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(activity)) {
                AppConstants.adManager.loadInterstitialAd();
                AppConstants.adManager.loadLargeNativeAd();
                AppConstants.adManager.loadGgAd();
            }
            // categoryId comes from the "id" extra of the launching intent and must be set before
            // the URL below is built; a missing extra leaves it null, which the string
            // concatenation turns into the text null in the URL.
            activity.categoryId = activity.getIntent().getStringExtra("id");

            activity.prefs = new AppPrefs(activity);
            activity.toolbar = activity.findViewById(R.id.toolbar);
            activity.toolbarTitle = activity.findViewById(R.id.toolbartitle);
            activity.toolbarTitle.setTypeface(SplashActivity.regularFont);

            activity.backButton = activity.findViewById(R.id.img_back);
            activity.recyclerView = activity.findViewById(R.id.recyclerview_list);

            activity.layoutManager = new LinearLayoutManager(activity);
            activity.recyclerView.setLayoutManager(activity.layoutManager);
            activity.recyclerView.setItemAnimator(new DefaultItemAnimator());

            activity.nightMode = AppPrefs.readFlag("NIGHTMODE");
            if (activity.nightMode) {
                activity.applyDarkTheme();
            } else {
                activity.applyLightTheme();
            }

            activity.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ListDetilasActivity.hideKeyboard(activity);
                    activity.toolbarTitle.setVisibility(View.VISIBLE);
                    activity.onBackPressed();
                }
            });
            // Check for network connection
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // This check is narrower than isNetworkAvailable: the active network must be connected
            // and be Wi-Fi or mobile, so other transports such as Ethernet skip the category load
            // while the rest of the setup still runs.
            boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected() &&
                    (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI ||
                            activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);

            // Any exception while starting the load is printed and swallowed, so the screen stays
            // set up but shows no data.
            try {
                if (isConnected) {
                    // Load categories
                    activity.loadCategories(AppConstants.thopTvBaseUrl + activity.categoryId + ".json");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
        }
    }
}
