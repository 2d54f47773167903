/*
 * Handles clicks on the app-list screen by action code. Action 0 only dismisses the no-internet
 * dialog when it is showing. Any other action first checks storage permission and requests read
 * and write storage with request code 101 if it is missing. With permission and a network it opens
 * the test ad, and without a network it shows the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import androidx.core.app.ActivityCompat;
import app.ui2.AppConstants;

import com.melsalix.com.Activities.AppListActivity;

public final class AppListDialogClickListener implements View.OnClickListener {
    public final AppListActivity activity;
    public final int action;

    public AppListDialogClickListener(AppListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Dialog dialog = activity.noInternetDialog;
                if (dialog != null && dialog.isShowing()) {
                    activity.noInternetDialog.dismiss();
                }
                break;
            }
            default: {
                if (!AppConstants.hasStoragePermission(activity)) {
                    // The request completes asynchronously under code 101, and this tap itself
                    // does not open the test ad.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                } else if (AppConstants.isNetworkAvailable(activity)) {
                    activity.openTestAd();
                } else {
                    Dialog dialog = activity.noInternetDialog;
                    if (dialog != null && !dialog.isShowing()) {
                        activity.noInternetDialog.show();
                    }
                }
                break;
            }
        }

    }
}
