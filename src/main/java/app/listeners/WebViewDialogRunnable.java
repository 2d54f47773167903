/*
 * Builds and shows the web view screen's dialogs, or closes its loading dialog; the int mode
 * chooses which when run() is called. Modes 0 and 1 both put the go-home layout into the
 * activity's shared alertDialog field and differ only in the listeners on the cancel and yes
 * buttons. Mode 2 dismisses the loading dialog if it is showing. Any other value builds a local
 * no-internet dialog whose retry button goes to NetworkRetryListener. The dialog builders skip a
 * finishing activity, apply SplashActivity's regular font and the night or light colours, and
 * print and swallow any exception.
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

public final class WebViewDialogRunnable implements Runnable {
    public final int mode;
    /**
     * Supplies the dialog context, the nightMode flag, and the alertDialog and loadingDialog
     * fields that this runnable reads and writes.
     */
    public final WebViewActivity activity;

    public WebViewDialogRunnable(WebViewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                WebViewActivity webViewActivity = this.activity;
                // Sits before the try block, so a null activity throws out of run() and is not
                // caught below.
                Objects.requireNonNull(webViewActivity);
                try {
                    // A finishing activity gets no dialog, and alertDialog keeps its previous
                    // value.
                    if (!webViewActivity.isFinishing()) {
                        // The new dialog replaces any earlier reference in the activity's field
                        // without dismissing that earlier dialog. Other code that reads
                        // alertDialog then sees the dialog built here.
                        webViewActivity.alertDialog = new Dialog(webViewActivity);
                        webViewActivity.alertDialog.setContentView(R.layout.gotohomedialog);
                        webViewActivity.alertDialog.setTitle(R.string.app_name);
                        LinearLayout linearLayout = (LinearLayout) webViewActivity.alertDialog.findViewById(R.id.linearlayout);
                        TextView textView = (TextView) webViewActivity.alertDialog.findViewById(R.id.textView1);
                        TextView textView2 = (TextView) webViewActivity.alertDialog.findViewById(R.id.textView2);
                        textView.setTypeface(SplashActivity.regularFont);
                        textView2.setTypeface(SplashActivity.regularFont);
                        // nightMode picks darkbg with darktext, otherwise lightbg with lighttext.
                        // Only the container and the two message views are recoloured; the buttons
                        // keep their layout colours.
                        if (webViewActivity.nightMode) {
                            linearLayout.setBackgroundColor(webViewActivity.getResources().getColor(R.color.darkbg));
                            textView2.setTextColor(webViewActivity.getResources().getColor(R.color.darktext));
                            textView.setTextColor(webViewActivity.getResources().getColor(R.color.darktext));
                        } else {
                            linearLayout.setBackgroundColor(webViewActivity.getResources().getColor(R.color.lightbg));
                            textView2.setTextColor(webViewActivity.getResources().getColor(R.color.lighttext));
                            textView.setTextColor(webViewActivity.getResources().getColor(R.color.lighttext));
                        }
                        TextView textView3 = (TextView) webViewActivity.alertDialog.findViewById(R.id.cancelbutton);
                        textView3.setTypeface(SplashActivity.regularFont);
                        // In mode 0, cancel goes to WebViewNavListener mode 3 and yes to
                        // WebViewClickListener mode 2.
                        textView3.setOnClickListener(new WebViewNavListener(webViewActivity,3));
                        TextView textView4 = (TextView) webViewActivity.alertDialog.findViewById(R.id.yesbutton);
                        textView4.setTypeface(SplashActivity.regularFont);
                        textView4.setOnClickListener(new WebViewClickListener(webViewActivity, 2));
                        Dialog dialog = webViewActivity.alertDialog;
                        if (dialog != null) {
                            dialog.show();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                WebViewActivity webViewActivity2 = this.activity;
                Objects.requireNonNull(webViewActivity2);
                try {
                    if (!webViewActivity2.isFinishing()) {
                        // Built like mode 0 and again overwrites the activity's alertDialog.
                        webViewActivity2.alertDialog = new Dialog(webViewActivity2);
                        webViewActivity2.alertDialog.setContentView(R.layout.gotohomedialog);
                        webViewActivity2.alertDialog.setTitle(R.string.app_name);
                        LinearLayout linearLayout2 = (LinearLayout) webViewActivity2.alertDialog.findViewById(R.id.linearlayout);
                        TextView textView5 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.textView1);
                        TextView textView6 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.textView2);
                        textView5.setTypeface(SplashActivity.regularFont);
                        textView6.setTypeface(SplashActivity.regularFont);
                        if (webViewActivity2.nightMode) {
                            linearLayout2.setBackgroundColor(webViewActivity2.getResources().getColor(R.color.darkbg));
                            textView6.setTextColor(webViewActivity2.getResources().getColor(R.color.darktext));
                            textView5.setTextColor(webViewActivity2.getResources().getColor(R.color.darktext));
                        } else {
                            linearLayout2.setBackgroundColor(webViewActivity2.getResources().getColor(R.color.lightbg));
                            textView6.setTextColor(webViewActivity2.getResources().getColor(R.color.lighttext));
                            textView5.setTextColor(webViewActivity2.getResources().getColor(R.color.lighttext));
                        }
                        TextView textView7 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.cancelbutton);
                        textView7.setTypeface(SplashActivity.regularFont);
                        // Mode 1 swaps the listener types compared with mode 0: cancel goes to
                        // WebViewClickListener mode 4 and yes to WebViewNavListener mode 5.
                        textView7.setOnClickListener(new WebViewClickListener(webViewActivity2, 4));
                        TextView textView8 = (TextView) webViewActivity2.alertDialog.findViewById(R.id.yesbutton);
                        textView8.setTypeface(SplashActivity.regularFont);
                        textView8.setOnClickListener(new WebViewNavListener(webViewActivity2, 5));
                        Dialog dialog2 = webViewActivity2.alertDialog;
                        if (dialog2 != null) {
                            dialog2.show();
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // Both checks must pass. With no loading dialog, or one already closed, this mode
                // does nothing.
                Dialog dialog3 = this.activity.loadingDialog;
                if (dialog3 != null && dialog3.isShowing()) {
                    this.activity.loadingDialog.dismiss();
                    return;
                }
                return;
            default:
                WebViewActivity webViewActivity3 = this.activity;
                Objects.requireNonNull(webViewActivity3);
                try {
                    if (!webViewActivity3.isFinishing()) {
                        // The activity keeps no field for this dialog; only the two button
                        // listeners below get a reference to it.
                        Dialog dialog4 = new Dialog(webViewActivity3);
                        dialog4.setContentView(R.layout.nointernetdialog);
                        dialog4.setTitle(R.string.app_name);
                        LinearLayout linearLayout3 = (LinearLayout) dialog4.findViewById(R.id.linearlayout);
                        TextView textView9 = (TextView) dialog4.findViewById(R.id.textView1);
                        TextView textView10 = (TextView) dialog4.findViewById(R.id.textView2);
                        textView9.setTypeface(SplashActivity.regularFont);
                        textView10.setTypeface(SplashActivity.regularFont);
                        if (webViewActivity3.nightMode) {
                            linearLayout3.setBackgroundColor(webViewActivity3.getResources().getColor(R.color.darkbg));
                            textView10.setTextColor(webViewActivity3.getResources().getColor(R.color.darktext));
                            textView9.setTextColor(webViewActivity3.getResources().getColor(R.color.darktext));
                        } else {
                            linearLayout3.setBackgroundColor(webViewActivity3.getResources().getColor(R.color.lightbg));
                            textView10.setTextColor(webViewActivity3.getResources().getColor(R.color.lighttext));
                            textView9.setTextColor(webViewActivity3.getResources().getColor(R.color.lighttext));
                        }
                        TextView textView11 = (TextView) dialog4.findViewById(R.id.noneedbtn);
                        textView11.setTypeface(SplashActivity.regularFont);
                        // "No need" uses DialogDismissListener2 mode 2, which closes the dialog
                        // only if it is still showing.
                        textView11.setOnClickListener(new DialogDismissListener2(dialog4, 2));
                        TextView textView12 = (TextView) dialog4.findViewById(R.id.retrybtn);
                        textView12.setTypeface(SplashActivity.regularFont);
                        // NetworkRetryListener gets both the activity and this exact dialog
                        // instance, so the retry path can act on it.
                        textView12.setOnClickListener(new NetworkRetryListener(webViewActivity3, dialog4));
                        dialog4.show();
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
