/*
 * Click handler that closes the dialog held by an ExitDialogActivity. The null and isShowing
 * checks make a missing or already hidden dialog a no-op.
 */
package app.market;

import android.view.View;

import com.melsalix.com.market.ExitDialogActivity;

public class ExitDialogDismissListener implements View.OnClickListener {
    public final ExitDialogActivity activity;

    public ExitDialogDismissListener(ExitDialogActivity exitDialogActivity) {
        activity = exitDialogActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }
}
