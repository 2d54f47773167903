/*
 * Handles clicks from MainActivity's menu and drawer, choosing one of six behaviours from the
 * action code fixed at construction. Codes 0 to 4 do the following in order: rebuild and open the
 * drawer toggle, call openUrl, open a contact form in PrivacyWebViewActivity, show an about dialog
 * coloured for night or day mode, or open the app's Play Store page through a chooser. Any other
 * code dismisses the activity's no-internet dialog if it is showing. Codes 2 to 4 close the left
 * drawer first when it exists, and they catch any exception from building or starting their
 * screen, so a failed click only prints a stack trace.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.PrivacyWebViewActivity;
import com.melsalix.com.Activities.SplashActivity;
import com.test.digital_seva.R;

public final class MainMenuClickListener2 implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Only 0 to 4 have their own case; every other value, negatives
     * included, falls to the default branch that dismisses the dialog.
     */
    public final int action;
    /**
     * Activity whose drawer, toggle, dialogs and resources every branch reads; it is fixed for the
     * life of the listener.
     */
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final MainActivity mainActivity = activity;
                // The old toggle is swapped for the new one, so one toggle follows the drawer.
                mainActivity.drawerLayout.removeDrawerListener(mainActivity.drawerToggle);
                mainActivity.setupDrawerToggle();
                mainActivity.drawerLayout.addDrawerListener(mainActivity.drawerToggle);
                // The drawer opens only after the new toggle is registered, so that toggle
                // receives this opening's slide and opened callbacks.
                mainActivity.drawerLayout.openDrawer(Gravity.LEFT);
                break;
            }
            case 1: {
                final MainActivity mainActivity = activity;
                mainActivity.openUrl();
                break;
            }
            case 2: {
                final MainActivity mainActivity = activity;
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    // A null drawer skips only the close; the contact screen still starts.
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                    Intent intent = new Intent(mainActivity, PrivacyWebViewActivity.class);
                    // The page address and toolbar title travel as string extras under the keys
                    // "loadurl" and "toolbartitle", which must match whatever keys the receiving
                    // screen reads.
                    intent.putExtra("loadurl", "https://forms.example/contact/viewform");
                    intent.putExtra("toolbartitle", "Contact Us");
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                final MainActivity mainActivity = activity;
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                    // The dialog is built only while the activity is not finishing, since showing
                    // a Dialog on a finishing activity can throw a bad window token error.
                    if (!mainActivity.isFinishing()) {
                        final Dialog dialog = new Dialog(mainActivity);
                        dialog.setContentView(R.layout.aboutapp);
                        dialog.setTitle(R.string.app_name);
                        final TextView yesButton = (TextView) dialog.findViewById(R.id.yesbutton);
                        final LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
                        final TextView textView1 = (TextView) dialog.findViewById(R.id.textView1);
                        final TextView textView2 = (TextView) dialog.findViewById(R.id.textView2);
                        final TextView textView3 = (TextView) dialog.findViewById(R.id.textView3);
                        final TextView textView4 = (TextView) dialog.findViewById(R.id.textView4);
                        textView1.setTypeface(SplashActivity.regularFont);
                        textView2.setTypeface(SplashActivity.regularFont);
                        textView3.setTypeface(SplashActivity.regularFont);
                        textView4.setTypeface(SplashActivity.regularFont);
                        yesButton.setTypeface(SplashActivity.regularFont);
                        // nightMode picks the dark or light pair of colours. The layout background
                        // and all five text views switch together, so a new text view added to the
                        // layout needs a line in both branches.
                        if (mainActivity.nightMode) {
                            linearLayout.setBackgroundColor(mainActivity.getResources().getColor(R.color.darkbg));
                            textView2.setTextColor(mainActivity.getResources().getColor(R.color.darktext));
                            textView1.setTextColor(mainActivity.getResources().getColor(R.color.darktext));
                            textView3.setTextColor(mainActivity.getResources().getColor(R.color.darktext));
                            textView4.setTextColor(mainActivity.getResources().getColor(R.color.darktext));
                            yesButton.setTextColor(mainActivity.getResources().getColor(R.color.darktext));
                        } else {
                            linearLayout.setBackgroundColor(mainActivity.getResources().getColor(R.color.lightbg));
                            textView2.setTextColor(mainActivity.getResources().getColor(R.color.lighttext));
                            textView1.setTextColor(mainActivity.getResources().getColor(R.color.lighttext));
                            textView3.setTextColor(mainActivity.getResources().getColor(R.color.lighttext));
                            textView4.setTextColor(mainActivity.getResources().getColor(R.color.lighttext));
                            yesButton.setTextColor(mainActivity.getResources().getColor(R.color.lighttext));
                        }
                        // The dialog instance is handed to DialogDismissListener with code 0, so
                        // the confirm button closes this very dialog.
                        yesButton.setOnClickListener(new DialogDismissListener(dialog, 0));
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 4: {
                final MainActivity mainActivity = activity;
                try {
                    DrawerLayout drawerLayout = mainActivity.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                    // Opens the app's Play Store page through a chooser
                    Intent intent = Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName())),
                            "Share via");
                    // FLAG_ACTIVITY_NEW_TASK is set on the chooser intent itself. The store
                    // address is built from getPackageName, so it follows whatever package the
                    // running build has.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mainActivity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                final MainActivity mainActivity = activity;
                // The dialog is dismissed only when it exists and is visible, so a click with no
                // dialog or a hidden one does nothing.
                if (mainActivity.noInternetDialog != null && mainActivity.noInternetDialog.isShowing()) {
                    mainActivity.noInternetDialog.dismiss();
                }
                break;
            }
        }
    }

    /**
     * Any int is accepted; values outside 0 to 4 all behave as the default branch.
     */
    public MainMenuClickListener2(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
