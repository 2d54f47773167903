/*
 * Closes PermissionActivity's permissionDialog when the bound view is clicked. The dialog is
 * dismissed only if it exists and is showing, so a null or hidden dialog makes the click do
 * nothing.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.melsalix.com.Activities.PermissionActivity;

public class PermissionDialogDismissListener implements View.OnClickListener {

    public final PermissionActivity activity;

    public PermissionDialogDismissListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Dialog dialog = this.activity.permissionDialog;
        if (dialog != null && dialog.isShowing()) {
            this.activity.permissionDialog.dismiss();
        }
    }
}
