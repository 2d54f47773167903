/*
 * Handles clicks on the app-list screen, with the action code given at construction choosing what
 * happens. Action 0 launches TestAdActivity through the activity's testAdLauncher when a network
 * is available, and shows the no-internet dialog when none is. Any other action, when online,
 * dismisses that dialog and restarts the screen from its own intent. When offline it shows a short
 * toast instead.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ui2.AppConstants;

import com.melsalix.com.Activities.AppListActivity_;
import com.melsalix.com.Activities.TestAdActivity;

public final class AppListActivityClickListener implements View.OnClickListener {
    public final int action;
    public final AppListActivity_ activity;

    public AppListActivityClickListener(AppListActivity_ activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                if (AppConstants.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, TestAdActivity.class);
                    activity.testAdLauncher.launch(intent, null);
                } else {
                    Dialog dialog = activity.noInternetDialog;
                    // The dialog is shown only if it exists and is not already visible, so a
                    // repeated tap leaves an open dialog as it is.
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
                    activity.overridePendingTransition(0, 0);
                    // getIntent() returns the intent that started this screen, so the restarted
                    // screen gets the same extras.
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
