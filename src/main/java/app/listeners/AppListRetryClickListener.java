/*
 * Handles clicks on the app-list screen by action code, combining the permission flow and the
 * restart flow of the other list listeners. Action 0 requests read and write storage with code 101
 * when permission is missing. Otherwise it opens the test ad when online, or shows the no-internet
 * dialog when offline. Any other action, when online, dismisses that dialog and restarts the
 * screen from its own intent with no transition animation. When offline it shows a short toast.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import app.ui2.AppConstants;

import com.melsalix.com.Activities.AppListActivity;

public final class AppListRetryClickListener implements View.OnClickListener {
    public final AppListActivity activity;
    public final int action;

    public AppListRetryClickListener(AppListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                if (!AppConstants.hasStoragePermission(activity)) {
                    ActivityCompat.requestPermissions(activity,
                            new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                } else if (AppConstants.isNetworkAvailable(activity)) {
                    activity.openTestAd();
                } else {
                    Dialog dialog = activity.noInternetDialog;
                    // Checking isShowing first means a second tap while the dialog is open leaves
                    // it as is.
                    if (dialog != null && !dialog.isShowing()) {
                        activity.noInternetDialog.show();
                    }
                }
                break;
            }
            default: {
                if (AppConstants.isNetworkAvailable(activity)) {
                    Dialog dialog = activity.noInternetDialog;
                    if (dialog != null && dialog.isShowing()) {
                        activity.noInternetDialog.dismiss();
                    }
                    // restart the screen without animation
                    activity.finish();
                    // The call after finish covers the closing screen, and the call after
                    // startActivity covers the reopened one.
                    activity.overridePendingTransition(0, 0);
                    activity.startActivity(activity.getIntent());
                    activity.overridePendingTransition(0, 0);
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }


    }
}
