/*
 * Shows the final exit screen and removes the whole task two seconds after it is created. While it
 * is open, it is registered with the shared ConnectivityMonitor so that a non-cancelable
 * no-internet dialog appears and disappears with the connection. onCreate registers it and
 * onDestroy unregisters it. The back key is ignored, so the delayed finishAndRemoveTask call is
 * what ends the screen. The dialog's two buttons are handled by listener classes that receive this
 * activity.
 */
package com.melsalix.com.market;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;

import com.test.digital_seva.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.WindowColorUtils;
import app.market.ExitConnectivityListener;
import app.market.ExitDismissListener;
import app.ui2.AppConstants;

import connectivity.ConnectivityListener;
import connectivity.ConnectivityMonitor;

public class ExitActivity extends AppCompatActivity implements ConnectivityListener {

    public Dialog dialog;
    public ConnectivityMonitor monitor;

    /**
     * When connected, the dialog is dismissed only if it is showing. When a disconnect is
     * reported, the network is checked again, so a stale event does not show the dialog while a
     * network is still available.
     */
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        if (isConnected) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } else {
            if (!AppConstants.isNetworkAvailable(this)) {
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait is locked before super.onCreate; on versions below O, the orientation is also
        // requested directly.
        AppConstants.lockPortrait(this);
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_exit);
        monitor = ConnectivityMonitor.getInstance();
        // Registration happens before the dialog is built, so a callback arriving in between finds
        // dialog null and is skipped by the null checks.
        monitor.register(this);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_nointernet);
        // Not cancelable, so back or an outside tap cannot close it; only its buttons or a
        // reconnect can.
        dialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Dims the screen behind the dialog to 70 percent.
        layoutParams.dimAmount = 0.7f;
        dialog.getWindow().setAttributes(layoutParams);
        WindowColorUtils.setWindowBackgroundColor(Color.TRANSPARENT,dialog.getWindow());
        Button cancelButton = dialog.findViewById(R.id.btn_cancel);
        Button retryButton = dialog.findViewById(R.id.btn_retry);

        cancelButton.setOnClickListener(new ExitDismissListener(this));
        retryButton.setOnClickListener(new ExitConnectivityListener(this));


        // Close the task after two seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAndRemoveTask();
            }
        }, 2000);
    }

    /**
     * Left empty so back cannot leave early; only the timer ends the screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        // Unregistering stops the monitor from calling back into a destroyed activity.
        monitor.unregister(this);
        super.onDestroy();
    }
}
