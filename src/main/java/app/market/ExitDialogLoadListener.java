/*
 * Click handler for ExitDialogActivity. When online, it closes the activity's dialog, finds the
 * layout_top container, stores it in the activity and shows a large native ad there. It then asks
 * the shared AppConstants.adManager to load another large native ad. When offline it only shows a
 * toast and leaves the dialog open.
 */
package app.market;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.ads2.AdController;
import app.ui2.AppConstants;

import com.melsalix.com.market.ExitDialogActivity;
import com.test.digital_seva.R;

public class ExitDialogLoadListener implements View.OnClickListener {
    public final ExitDialogActivity activity;

    public ExitDialogLoadListener(ExitDialogActivity exitDialogActivity) {
        activity = exitDialogActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppConstants.isNetworkAvailable(activity)) {
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            activity.layout = (RelativeLayout) activity.findViewById(R.id.layout_top);
            AdController adController = new AdController(activity);
            // The network is checked again here, so if it drops after the outer check the
            // container is hidden instead of filled.
            if (AppConstants.isNetworkAvailable(activity))
                adController.showLargeNativeAd(activity.layout);
            else activity.layout.setVisibility(View.GONE);
            // The reload is skipped when no ad manager has been set.
            if (AppConstants.adManager != null
                    && AppConstants.isNetworkAvailable(activity))
                AppConstants.adManager.loadLargeNativeAd();
        }
        else Toast.makeText(activity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
    }
}
