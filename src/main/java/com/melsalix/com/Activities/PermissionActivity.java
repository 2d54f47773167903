/*
 * Shows its permission dialog as soon as it starts, with the Allow and Deny buttons handed to
 * outside listeners. The answer returns in onRequestPermissionsResult. If granted, "granted" is
 * recorded in AppConstants and the next screen opens. If refused, a second dialog either reopens
 * the first or finishes the activity. permissionDialog is a field so that the handler can show it
 * again.
 */
package com.melsalix.com.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import com.test.digital_seva.R;

import app.listeners.PermissionDialogDismissListener;
import app.listeners.StoragePermissionClickListener;
import app.ui2.AppConstants;
import app.ui2.DialogHelper;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Asks for the storage permissions when the splash finds them missing, then goes on as
 * SplashActivity.openNextScreen does.
 */
public class PermissionActivity extends AppCompatActivity {

    public Dialog permissionDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        permissionDialog = new Dialog(this);
        permissionDialog.setContentView(R.layout.dialog_permission);
        // Because it is not cancelable, its two buttons are the only way to close it.
        permissionDialog.setCancelable(false);
        permissionDialog.findViewById(R.id.btn_allow).setOnClickListener(new StoragePermissionClickListener(this));
        permissionDialog.findViewById(R.id.btn_deny).setOnClickListener(new PermissionDialogDismissListener(this));
        permissionDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored. The grant is then checked again through
        // hasStoragePermission, not read from grantResults.
        if (requestCode != 102) {
            return;
        }
        if (AppConstants.hasStoragePermission(this)) {
            AppConstants.permissionStatus = "granted";
            openNextScreen();
        } else {
            DialogHelper.showPermissionDialog(this, "Permission", "Storage access is needed to go on.",
                    "Allow", "Cancel", new PermissionDialogHandler());
        }
    }

    public void openNextScreen() {
        // mainActivityFlag "y" in any case opens MainActivity, so "Y" does too; null or any other
        // value, such as "n", opens AppListActivity.
        if (AppConstants.mainActivityFlag != null && AppConstants.mainActivityFlag.equalsIgnoreCase("y")) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, AppListActivity.class));
        }
        // Finishing here means back from the next screen does not return to the permission screen.
        finish();
    }

    /**
     * The answer to the dialog shown after a refusal: 1 asks again, 0 leaves.
     */
    public class PermissionDialogHandler implements DialogHelper.PermissionCallback {
        public void onDialogResult(int result) {
            // Any result other than 1, not only 0, finishes the activity.
            if (result == 1) {
                permissionDialog.show();
            } else {
                finish();
            }
        }
    }
}
