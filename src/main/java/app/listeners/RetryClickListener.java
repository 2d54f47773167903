/*
 * Handles a retry tap on a dialog tied to one list item, and reads connectivity from the owner's
 * activity on every click. The dialog passed in is never left showing after a tap. The offline
 * path does not build the replacement here: it hands that work to a NoInternetDialogRunnable
 * posted on a Handler.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.melsalix.com.Activities.WebViewActivity;

/**
 * Retry listener for a tapped item. When connected it closes the no-internet dialog and reopens
 * item index on the owner's activity; otherwise it replaces the dialog.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Gives both the activity whose networkHelper is queried and the owner handed to the runnable
     * posted when offline.
     */
    public final WebViewItemCallback owner;
    /**
     * Passed unchanged to WebViewActivity.openItem and to the NoInternetDialogRunnable, so a retry
     * reopens the same item.
     */
    public final int index;
    public final Dialog dialog;

    public RetryClickListener(WebViewItemCallback owner, int index, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Both modes open the item when online, otherwise reshow the no-internet dialog
        switch (this.mode) {
            case 0:
                WebViewItemCallback itemClickHandler = this.owner;
                int i = this.index;
                Dialog dialog = this.dialog;
                if (itemClickHandler.activity.networkHelper.isConnected()) {
                    dialog.dismiss();
                    WebViewActivity.openItem(itemClickHandler.activity, i);
                    return;
                } else if (dialog.isShowing()) {
                    dialog.dismiss();
                    // new Handler() binds to the clicking thread's looper. The runnable, always
                    // built with mode 1, therefore runs there at least 10 ms later, after this
                    // click handler has returned.
                    new Handler().postDelayed(new NoInternetDialogRunnable(itemClickHandler, i, 1), 10);
                    return;
                } else {
                    new Handler().postDelayed(new NoInternetDialogRunnable(itemClickHandler, i, 1), 10);
                    return;
                }
            default:
                WebViewItemCallback itemClickHandler2 = this.owner;
                int i2 = this.index;
                Dialog dialog2 = this.dialog;
                if (itemClickHandler2.activity.networkHelper.isConnected()) {
                    dialog2.dismiss();
                    WebViewActivity.openItem(itemClickHandler2.activity, i2);
                    return;
                } else if (dialog2.isShowing()) {
                    dialog2.dismiss();
                    new Handler().postDelayed(new NoInternetDialogRunnable(itemClickHandler2, i2, 1), 10);
                    return;
                } else {
                    new Handler().postDelayed(new NoInternetDialogRunnable(itemClickHandler2, i2, 1), 10);
                    return;
                }
        }
    }
}
