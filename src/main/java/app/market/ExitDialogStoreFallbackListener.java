/*
 * Failure callback for a Play Core task. It ignores the exception and opens this app's own store
 * page through StoreLauncher, using the activity's package name.
 */
package app.market;

import app.ui2.StoreLauncher;

import com.google.android.play.core.tasks.OnFailureListener;

import com.melsalix.com.market.ExitDialogActivity;

public class ExitDialogStoreFallbackListener implements OnFailureListener {
    public final ExitDialogActivity activity;

    public ExitDialogStoreFallbackListener(ExitDialogActivity exitDialogActivity) {
        activity = exitDialogActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        StoreLauncher.openStore(activity, activity.getPackageName());
    }
}
