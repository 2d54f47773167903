/*
 * Closes ListDetilasActivity's no-internet dialog if it exists and is showing; with no dialog, or
 * a hidden one, the click does nothing.
 */
package app.listeners;

import android.view.View;

import com.melsalix.com.Activities.ListDetilasActivity;

public class ListDialogDismissListener implements View.OnClickListener {

    public final ListDetilasActivity activity;

    public ListDialogDismissListener(ListDetilasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
            activity.noInternetDialog.dismiss();
        }
    }
}
