/*
 * Both actions share one class, told apart by the action number fixed at construction.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.melsalix.com.Activities.AppServicesActivity;
import com.test.digital_seva.R;

/**
 * Action 0 shares the app's store link through a send chooser. Any other action closes the
 * no-internet dialog.
 */
public final class AppServicesOptionClickListener implements View.OnClickListener {
    public final AppServicesActivity activity;
    public final int action;

    public AppServicesOptionClickListener(AppServicesActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            // The text begins with a line break and ends with the store web page built from this
            // app's package name.
            intent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"
                    + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } else if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
            activity.noInternetDialog.dismiss();
        }
    }
}
