/*
 * When a Play Core task fails, this sends the user to the store listing for the activity's own
 * package through StoreLauncher. The exception passed in is not read.
 */
package app.market;

import app.ui2.StoreLauncher;

import com.google.android.play.core.tasks.OnFailureListener;

import com.melsalix.com.market.ExitDialogActivity;

public class ExitDialogStoreRedirectListener implements OnFailureListener {
    public final ExitDialogActivity activity;

    public ExitDialogStoreRedirectListener(ExitDialogActivity exitDialogActivity) {
        activity = exitDialogActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        StoreLauncher.openStore(activity, activity.getPackageName());
    }
}
