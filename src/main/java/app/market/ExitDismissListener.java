/*
 * Click handler that closes the dialog held by an ExitActivity, and does nothing when that dialog
 * is null or already hidden.
 */
package app.market;

import android.view.View;

import com.melsalix.com.market.ExitActivity;

public class ExitDismissListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitDismissListener(ExitActivity exitActivity) {
        activity = exitActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }
}
