/*
 * Handles clicks on AppServicesActivity, with the behaviour chosen by the action code given at
 * construction. Action 0 opens TestAdActivity through the activity's result launcher when a
 * network is available, and otherwise shows the activity's no-internet dialog. Any other code acts
 * as a retry: it restarts the activity without transition animations, or shows a short toast while
 * still offline.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.melsalix.com.Activities.AppServicesActivity;
import com.melsalix.com.Activities.TestAdActivity;

import app.ui2.AppConstants;

public final class AppServicesClickListener implements View.OnClickListener {
    public final int action;
    public final AppServicesActivity activity;

    public AppServicesClickListener(final AppServicesActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched here, so every other action value, negative ones included, takes the
        // retry path.
        switch (action) {
            case 0: {
                if (AppConstants.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(activity, TestAdActivity.class);
                    activity.resultLauncher.launch(intent, null);

                } else {
                    if (activity.noInternetDialog != null && !activity.noInternetDialog.isShowing()) {
                        activity.noInternetDialog.show();
                    }
                }
                break;
            }
            default: {
                if (AppConstants.isNetworkAvailable(activity)) {
                    if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
                        activity.noInternetDialog.dismiss();
                    }
                    // The activity restarts with its own launching intent, so the new instance
                    // gets the same extras; the zero arguments on both sides turn off the exit and
                    // enter animations.
                    activity.finish();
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
