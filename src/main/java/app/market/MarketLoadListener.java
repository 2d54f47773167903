/*
 * Retry handler for MarketActivity. When the network is available it closes the activity's dialog,
 * shows a small native ad in adContainer, and fetches the app list again. Offline it only shows a
 * toast.
 */
package app.market;

import android.view.View;
import android.widget.Toast;

import app.ads2.AdController;
import app.ui2.AppConstants;

import com.melsalix.com.market.MarketActivity;

import java.util.ArrayList;

public class MarketLoadListener implements View.OnClickListener {
    public final MarketActivity activity;

    public MarketLoadListener(MarketActivity marketActivity) {
        activity = marketActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppConstants.isNetworkAvailable(activity)) {
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            new AdController(activity).showSmallNativeAd(activity.adContainer);
            // The shared list is replaced with an empty one before the loader runs, so entries
            // from an earlier load are not kept.
            AppConstants.appListItems = new ArrayList<>();
            activity.marketLoader.loadApps(AppConstants.moreAppsListUrl, activity, 3);
        } else Toast.makeText(activity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
    }
}
