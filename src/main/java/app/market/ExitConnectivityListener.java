/*
 * Click handler for ExitActivity. When a network connection is reported, it closes the activity's
 * dialog if one is showing. Otherwise the dialog stays open and a short toast asks the user to
 * connect.
 */
package app.market;

import android.view.View;
import android.widget.Toast;

import app.ui2.AppConstants;

import com.melsalix.com.market.ExitActivity;

public class ExitConnectivityListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitConnectivityListener(ExitActivity exitActivity) {
        activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        if (AppConstants.isNetworkAvailable(activity)) {
            if (activity.dialog != null && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
        } else Toast.makeText(activity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
    }


}
