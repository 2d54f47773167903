/*
 * Builds and shows a no-internet dialog over the WebViewActivity held by a WebViewItemCallback,
 * keeping the list index the user tried to open. Both branches inflate nointernetdialog, apply
 * SplashActivity's regular font, colour the dialog for night or day mode, and wire a dismiss
 * button and a retry button. They differ only in the listeners: action 0 uses
 * DialogDismissListener with code 2 and RetryClickListener action 0, while any other action uses
 * DialogDismissListener2 with code 3 and RetryClickListener action 1. Nothing is shown while the
 * activity is finishing.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

public final class NoInternetDialogRunnable implements Runnable {

    /**
     * 0 selects the first listener wiring; any other value selects the default one.
     */
    public final int action;
    public final WebViewItemCallback host;
    /**
     * Position of the item the user tried to open, handed unchanged to RetryClickListener.
     */
    public final int index;

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                final WebViewItemCallback host = this.host;
                final int index = this.index;
                // A finishing activity gets no new dialog window; the runnable then simply ends.
                if (!host.activity.isFinishing()) {
                    final Dialog dialog = new Dialog(host.activity);
                    dialog.setContentView(R.layout.nointernetdialog);
                    dialog.setTitle(R.string.app_name);
                    final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
                    final TextView textView1 = (TextView) dialog.findViewById(R.id.textView1);
                    final TextView textView2 = (TextView) dialog.findViewById(R.id.textView2);
                    textView1.setTypeface(SplashActivity.regularFont);
                    textView2.setTypeface(SplashActivity.regularFont);
                    // Colours are read from resources when the runnable runs, so the dialog
                    // follows nightMode as it stands at that moment, not as it stood when the
                    // runnable was posted.
                    if (host.activity.nightMode) {
                        linearLayout.setBackgroundColor(host.activity.getResources().getColor(R.color.darkbg));
                        textView2.setTextColor(host.activity.getResources().getColor(R.color.darktext));
                        textView1.setTextColor(host.activity.getResources().getColor(R.color.darktext));
                    } else {
                        linearLayout.setBackgroundColor(host.activity.getResources().getColor(R.color.lightbg));
                        textView2.setTextColor(host.activity.getResources().getColor(R.color.lighttext));
                        textView1.setTextColor(host.activity.getResources().getColor(R.color.lighttext));
                    }
                    final TextView textView3 = (TextView) dialog.findViewById(R.id.noneedbtn);
                    textView3.setTypeface(SplashActivity.regularFont);
                    // The dismiss button gets this dialog and code 2, so the listener holds the
                    // exact instance to close.
                    textView3.setOnClickListener(new DialogDismissListener(dialog, 2));
                    final TextView textView4 = (TextView) dialog.findViewById(R.id.retrybtn);
                    textView4.setTypeface(SplashActivity.regularFont);
                    // Retry carries the host and index so a later attempt can target the same
                    // item; the dialog is passed along with action 0.
                    textView4.setOnClickListener(new RetryClickListener(host, index, dialog, 0));
                    dialog.show();
                    break;
                }
                break;
            }
            default: {
                final WebViewItemCallback host = this.host;
                final int index = this.index;
                // This dialog is built the same way as in case 0; only the listener wiring below
                // differs.
                if (!host.activity.isFinishing()) {
                    final Dialog dialog = new Dialog(host.activity);
                    dialog.setContentView(R.layout.nointernetdialog);
                    dialog.setTitle(R.string.app_name);
                    final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
                    final TextView textView1 = (TextView) dialog.findViewById(R.id.textView1);
                    final TextView textView2 = (TextView) dialog.findViewById(R.id.textView2);
                    textView1.setTypeface(SplashActivity.regularFont);
                    textView2.setTypeface(SplashActivity.regularFont);
                    if (host.activity.nightMode) {
                        linearLayout.setBackgroundColor(host.activity.getResources().getColor(R.color.darkbg));
                        textView2.setTextColor(host.activity.getResources().getColor(R.color.darktext));
                        textView1.setTextColor(host.activity.getResources().getColor(R.color.darktext));
                    } else {
                        linearLayout.setBackgroundColor(host.activity.getResources().getColor(R.color.lightbg));
                        textView2.setTextColor(host.activity.getResources().getColor(R.color.lighttext));
                        textView1.setTextColor(host.activity.getResources().getColor(R.color.lighttext));
                    }
                    final TextView textView3 = (TextView) dialog.findViewById(R.id.noneedbtn);
                    textView3.setTypeface(SplashActivity.regularFont);
                    // Here the dismiss button uses DialogDismissListener2 with code 3 instead of
                    // DialogDismissListener with code 2.
                    textView3.setOnClickListener(new DialogDismissListener2(dialog, 3));
                    final TextView textView4 = (TextView) dialog.findViewById(R.id.retrybtn);
                    textView4.setTypeface(SplashActivity.regularFont);
                    // RetryClickListener gets action 1 here instead of 0.
                    textView4.setOnClickListener(new RetryClickListener(host, index, dialog, 1));
                    dialog.show();
                    break;
                }
                break;
            }
        }
    }

    /**
     * The argument order is host, index, action, which differs from the field order; callers pass
     * the action last.
     */
    public NoInternetDialogRunnable(WebViewItemCallback host, int index, int action) {
        this.action = action;
        this.host = host;
        this.index = index;
    }
}
