/*
 * The dialog and activity are given from outside, so the same listener always acts on the dialog
 * it was built for.
 */
package app.network;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.melsalix.com.Activities.WebViewActivity;

import app.ui2.AppConstants;

/**
 * Retry button of the web view's no-internet dialog: online, it closes the dialog and loads the
 * page again; offline, it says so.
 */
public class NetworkRetryListener implements View.OnClickListener {
    public final WebViewActivity activity;
    public final Dialog dialog;

    public NetworkRetryListener(WebViewActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The check runs at tap time, so the dialog stays up until a tap finds the device online.
        if (AppConstants.isNetworkAvailable(activity)) {
            dialog.dismiss();
            // The page is reloaded from the activity's url field as it stands at tap time, after
            // the dialog has gone.
            activity.loadWebPage(activity.url);
        } else {
            Toast.makeText(activity, "No Internet Connection is available.", Toast.LENGTH_SHORT).show();
        }
    }
}
