/*
 * Shows the more-apps market screen. onCreate builds a MarketLoader for this activity, replaces
 * AppConstants.appListItems with a new empty list, and asks the loader to fetch from
 * moreAppsListUrl with this activity as the AppsCallback. A small native ad is shown in the adView
 * container without any network check. A non-cancelable no-internet dialog follows the shared
 * ConnectivityMonitor between registration in onCreate and unregistration in onDestroy. The back
 * image simply finishes the activity.
 */
package com.melsalix.com.market;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melsalix.com.Models.InterAdsModel;
import com.test.digital_seva.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.ads2.AdController;
import app.listeners.WindowColorUtils;
import app.market.MarketDismissListener;
import app.market.MarketLoadListener;
import app.market2.AppsCallback;
import app.market2.MarketLoader;
import app.ui2.AppConstants;

import helpers.AdHelper;

import connectivity.ConnectivityListener;
import connectivity.ConnectivityMonitor;

public class MarketActivity extends AppCompatActivity implements AppsCallback, ConnectivityListener {

    public MarketLoader marketLoader;
    public RelativeLayout adContainer;
    public RecyclerView recyclerView;
    public AutoScrollViewPager viewPager;

    /**
     * Starts empty for each activity instance.
     */
    public ArrayList<InterAdsModel> interAdsList = new ArrayList<>();
    public ConnectivityMonitor monitor;
    public Dialog dialog;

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
    public void onCreate(Bundle savedInstanceState) {
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market);

        marketLoader = new MarketLoader(this);
        // Constructed without keeping a reference.
        new AdHelper();
        viewPager = findViewById(R.id.viewpager);
        recyclerView = findViewById(R.id.recycler_view);
        monitor = ConnectivityMonitor.getInstance();
        // Registration precedes building the dialog, so a callback arriving first finds dialog
        // null and is skipped.
        monitor.register(this);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_nointernet);
        // Not cancelable; only its buttons or a reconnect close it.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Dims the screen behind the dialog to 70 percent.
        layoutParams.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT,dialog.getWindow());
        Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        Button retryButton = dialog.findViewById(R.id.btn_retry);

        // Both buttons get listener objects that hold this activity and handle the dismiss and
        // retry actions.
        cancelButton.setOnClickListener(new MarketDismissListener(this));
        retryButton.setOnClickListener(new MarketLoadListener(this));

        adContainer = findViewById(R.id.adView);
        AdController adController =new AdController(this);
        // Shown regardless of connectivity, unlike the loading of the app list, which goes through
        // the loader.
        adController.showSmallNativeAd(adContainer);

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The shared list is replaced with a new empty one before the load begins, so nothing from
        // an earlier load remains in it.
        AppConstants.appListItems =new ArrayList<>();
        // The activity is passed as the callback; the third argument is passed through unchanged.
        marketLoader.loadApps(AppConstants.moreAppsListUrl, this, 3);

    }

    @Override
    public void onDestroy() {
        // A dialog that is still showing is dismissed so that its window does not outlive the
        // activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Unregistering stops the monitor from calling into a destroyed activity.
        monitor.unregister(this);
        super.onDestroy();
    }
}
