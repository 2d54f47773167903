/*
 * Another mode-switched runnable for the web view screen. Mode 0 closes the activity's loading
 * dialog when it is showing. Mode 1 builds a no-internet dialog held only locally. Any other value
 * builds the go-home dialog into the activity's alertDialog field. The dialog builders skip a
 * finishing activity, apply SplashActivity's regular font and the nightMode colour pair, and print
 * and swallow exceptions raised while building.
 */
package app.listeners;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

import java.util.Objects;

import app.network.NetworkRetryListener;

public final class WebViewRetryRunnable implements Runnable {
    /**
     * Here 0 dismisses the loading dialog, 1 shows no-internet, and anything else shows go-home;
     * the numbering differs from WebViewDialogRunnable's.
     */
    public final int mode;
    public final WebViewActivity activity;

    public WebViewRetryRunnable(WebViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                Dialog dialog = this.activity.loadingDialog;
                // A null field means no loading dialog exists, and the isShowing check skips one
                // that is already closed.
                if (dialog != null && dialog.isShowing()) {
                    this.activity.loadingDialog.dismiss();
                    return;
                }
                return;
            case 1:
                WebViewActivity webViewActivity = this.activity;
                // Runs before the try block, so a null activity throws out of run() uncaught.
                Objects.requireNonNull(webViewActivity);
                try {
                    if (!webViewActivity.isFinishing()) {
                        Dialog dialog2 = new Dialog(webViewActivity);
                        dialog2.setContentView(R.layout.nointernetdialog);
                        dialog2.setTitle(R.string.app_name);
                        LinearLayout linearLayout = (LinearLayout) dialog2.findViewById(R.id.linearlayout);
                        TextView textView = (TextView) dialog2.findViewById(R.id.textView1);
                        TextView textView2 = (TextView) dialog2.findViewById(R.id.textView2);
                        textView.setTypeface(SplashActivity.regularFont);
                        textView2.setTypeface(SplashActivity.regularFont);
                        // The colour pair is darkbg with darktext in night mode and lightbg with
                        // lighttext otherwise; the buttons are not recoloured.
                        if (webViewActivity.nightMode) {
                            linearLayout.setBackgroundColor(webViewActivity.getResources().getColor(R.color.darkbg));
                            textView2.setTextColor(webViewActivity.getResources().getColor(R.color.darktext));
                            textView.setTextColor(webViewActivity.getResources().getColor(R.color.darktext));
                        } else {
                            linearLayout.setBackgroundColor(webViewActivity.getResources().getColor(R.color.lightbg));
                            textView2.setTextColor(webViewActivity.getResources().getColor(R.color.lighttext));
                            textView.setTextColor(webViewActivity.getResources().getColor(R.color.lighttext));
                        }
                        TextView textView3 = (TextView) dialog2.findViewById(R.id.noneedbtn);
                        // DialogDismissListener2 treats modes 1 and 2 the same way. This "no need"
                        // button therefore closes the dialog only while it is showing, just like
                        // the one built in WebViewDialogRunnable.
                        textView3.setTypeface(SplashActivity.regularFont);
                        // Unlike the no-internet dialog in WebViewDialogRunnable, "no need" uses
                        // dismiss mode 1 and retry goes to NetworkRetryListener.
                        textView3.setOnClickListener(new DialogDismissListener2(dialog2, 1));
                        TextView textView4 = (TextView) dialog2.findViewById(R.id.retrybtn);
                        textView4.setTypeface(SplashActivity.regularFont);
                        // The activity stores no field for this dialog, so NetworkRetryListener's
                        // reference is the retry path's only way to reach it.
                        textView4.setOnClickListener(new NetworkRetryListener(webViewActivity, dialog2));
                        dialog2.show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                WebViewActivity webViewActivity2 = this.activity;
                Objects.requireNonNull(webViewActivity2);
                try {
                    if (!webViewActivity2.isFinishing()) {
                        // Overwrites the activity's alertDialog without dismissing any dialog it
                        // held before.
                        webViewActivity2.alertDialog = new Dialog(webViewActivity2);
                        webViewActivity2.alertDialog.setContentView(R.layout.gotohomedialog);
                        webViewActivity2.alertDialog.setTitle(R.string.app_name);
                        LinearLayout linearLayout3 = (LinearLayout) webViewActivity2.alertDialog.findViewById(R.id.linearlayout);
                        TextView textView5 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.textView1);
                        TextView textView6 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.textView2);
                        textView5.setTypeface(SplashActivity.regularFont);
                        textView6.setTypeface(SplashActivity.regularFont);
                        if (webViewActivity2.nightMode) {
                            linearLayout3.setBackgroundColor(webViewActivity2.getResources().getColor(R.color.darkbg));
                            textView6.setTextColor(webViewActivity2.getResources().getColor(R.color.darktext));
                            textView5.setTextColor(webViewActivity2.getResources().getColor(R.color.darktext));
                        } else {
                            linearLayout3.setBackgroundColor(webViewActivity2.getResources().getColor(R.color.lightbg));
                            textView6.setTextColor(webViewActivity2.getResources().getColor(R.color.lighttext));
                            textView5.setTextColor(webViewActivity2.getResources().getColor(R.color.lighttext));
                        }
                        TextView textView7 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.cancelbutton);
                        textView7.setTypeface(SplashActivity.regularFont);
                        // Cancel goes to WebViewClickListener mode 6 and yes to WebViewNavListener
                        // mode 7. These numbers differ from those set in WebViewDialogRunnable.
                        textView7.setOnClickListener(new WebViewClickListener(webViewActivity2, 6));
                        TextView textView8 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.yesbutton);
                        textView8.setTypeface(SplashActivity.regularFont);
                        textView8.setOnClickListener(new WebViewNavListener(webViewActivity2, 7));
                        Dialog dialog3 = webViewActivity2.alertDialog;
                        if (dialog3 != null) {
                            dialog3.show();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
