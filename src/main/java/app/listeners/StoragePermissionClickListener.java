/*
 * On click, checks for a network first. When online, it hides PermissionActivity's permission
 * dialog if it is showing and, if storage permission is missing, requests read and write external
 * storage with request code 102. When offline, it only shows a short toast and leaves the dialog
 * open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import app.ui2.AppConstants;

import com.melsalix.com.Activities.PermissionActivity;

public class StoragePermissionClickListener implements View.OnClickListener {

    public final PermissionActivity activity;

    public StoragePermissionClickListener(PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AppConstants.isNetworkAvailable(this.activity)) {
            Dialog dialog = this.activity.permissionDialog;
            if (dialog != null && dialog.isShowing()) {
                this.activity.permissionDialog.dismiss();
            }
            if (!AppConstants.hasStoragePermission(this.activity)) {
                // When permission is already held, the dialog is still dismissed and nothing more
                // happens. The result of a request arrives at the activity under code 102, which
                // must match whatever code its permission callback checks.
                ActivityCompat.requestPermissions(this.activity,
                        new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
            }

        } else {
            Toast.makeText(this.activity.getApplicationContext(), "Please connect internet",
                Toast.LENGTH_SHORT).show();
        }
    }
}
