/*
 * Retry button handler for the web view no-internet dialog. Both action values run the same steps.
 * If networkHelper reports a connection, it closes the dialog and opens the item at index.
 * Otherwise it closes the dialog if it is showing and posts WebViewNoInternetRunnable with action
 * 1 after 10 ms, so each failed retry replaces the old dialog with a new one.
 */
package app.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.view.View;

import com.melsalix.com.Activities.WebViewActivity;

public final class WebViewRetryClickListener implements View.OnClickListener {

    public final int action;
    public final WebViewItemCallback host;
    public final int index;
    /**
     * The dialog this button sits in; it is closed on both the online and the offline paths.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final WebViewItemCallback host = this.host;
                final int index = this.index;
                final Dialog dialog = this.dialog;
                // When online, this dialog closes and the item opens at once.
                if (host.activity.networkHelper.isConnected()) {
                    dialog.dismiss();
                    WebViewActivity.openItem(host.activity, index);
                } else {
                    // The old dialog is closed before the replacement is posted, so the two
                    // dialogs do not stack.
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Action 1 is used whatever this listener's own action was, so every later
                    // dialog takes the default wiring.
                    new Handler().postDelayed(new WebViewNoInternetRunnable(host, index, 1), 10L);
                }
                break;
            }
            default: {
                final WebViewItemCallback host = this.host;
                final int index = this.index;
                final Dialog dialog = this.dialog;
                if (host.activity.networkHelper.isConnected()) {
                    dialog.dismiss();
                    WebViewActivity.openItem(host.activity, index);
                } else {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Same as case 0: a failed retry again schedules the dialog with action 1 for
                    // the same index.
                    new Handler().postDelayed(new WebViewNoInternetRunnable(host, index, 1), 10L);
                }
                break;
            }
        }
    }

    public WebViewRetryClickListener(WebViewItemCallback host, int index, Dialog dialog, int action) {
        this.action = action;
        this.host = host;
        this.index = index;
        this.dialog = dialog;
    }
}
