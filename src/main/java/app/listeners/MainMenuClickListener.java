/*
 * Handles taps on the main screen's menu and drawer entries, with one instance per entry and the
 * int mode picking the action. Most branches first close the activity's left drawer when it
 * exists. They then start another activity, open a share chooser, call a MainActivity method, or
 * build an about dialog themed by the activity's nightMode flag and SplashActivity's static
 * regular font. The default branch acts as a retry: with a network it clears the no-internet
 * dialog, shows a small native ad and has the shared ad manager load more ads, and without one it
 * shows a toast.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.PrivacyWebViewActivity;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.market.MarketActivity;
import com.test.digital_seva.R;

import java.util.Objects;

import app.ads2.AdController;
import app.ui2.AppConstants;

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 market screen, 1 openUrl, 2 privacy page, 3 about dialog, 4
     * share, 5 settings, and any other value the network retry.
     */
    public final int mode;
    public final MainActivity activity;

    public MainMenuClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                Activity activity = this.activity;
                // Fails at once with a NullPointerException if the listener was built with a null
                // activity. This happens before any intent is made.
                Objects.requireNonNull(activity);
                activity.startActivity(new Intent(activity, MarketActivity.class));
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                mainActivity.openUrl();
                return;
            case 2:
                MainActivity mainActivity2 = this.activity;
                Objects.requireNonNull(mainActivity2);
                try {
                    // The drawer may never have been set up, so it is closed only when non-null;
                    // Gravity.LEFT targets the drawer on the left edge.
                    DrawerLayout drawerLayout = mainActivity2.drawerLayout;
                    if (drawerLayout != null) {
                        drawerLayout.closeDrawer(Gravity.LEFT);
                    }
                    Intent intent = new Intent(mainActivity2, PrivacyWebViewActivity.class);
                    // The page address goes under the extra key "loadurl" and the toolbar text
                    // under "toolbartitle". These keys must match what PrivacyWebViewActivity
                    // reads.
                    intent.putExtra("loadurl", AppConstants.privacyPolicyUrl);
                    intent.putExtra("toolbartitle", "Privacy Policy");
                    mainActivity2.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                MainActivity mainActivity3 = this.activity;
                Objects.requireNonNull(mainActivity3);
                try {
                    DrawerLayout drawerLayout2 = mainActivity3.drawerLayout;
                    if (drawerLayout2 != null) {
                        drawerLayout2.closeDrawer(Gravity.LEFT);
                    }
                    // Showing a Dialog for a finishing activity can fail, so in that case the
                    // about dialog is not built and the tap does nothing.
                    if (!mainActivity3.isFinishing()) {
                        Dialog dialog = new Dialog(mainActivity3);
                        dialog.setContentView(R.layout.aboutappwhatsnew);
                        dialog.setTitle(R.string.app_name);
                        // If the aboutappwhatsnew layout lacks any of these ids, findViewById
                        // returns null and the next call throws. The catch below prints the error,
                        // and the dialog is never shown.
                        LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.linearlayout);
                        TextView textView = (TextView) dialog.findViewById(R.id.textView1);
                        TextView textView2 = (TextView) dialog.findViewById(R.id.textView2);
                        TextView textView3 = (TextView) dialog.findViewById(R.id.textView3);
                        TextView textView4 = (TextView) dialog.findViewById(R.id.textView4);
                        TextView textView5 = (TextView) dialog.findViewById(R.id.textView5);
                        TextView textView6 = (TextView) dialog.findViewById(R.id.textView6);
                        TextView textView7 = (TextView) dialog.findViewById(R.id.yesbutton);
                        textView.setTypeface(SplashActivity.regularFont);
                        textView2.setTypeface(SplashActivity.regularFont);
                        textView3.setTypeface(SplashActivity.regularFont);
                        textView4.setTypeface(SplashActivity.regularFont);
                        textView5.setTypeface(SplashActivity.regularFont);
                        textView6.setTypeface(SplashActivity.regularFont);
                        textView7.setTypeface(SplashActivity.regularFont);
                        // Colours come in pairs: darkbg with darktext when nightMode is true,
                        // lightbg with lighttext otherwise. All seven text views, the yes button
                        // included, get the same text colour.
                        if (mainActivity3.nightMode) {
                            linearLayout.setBackgroundColor(mainActivity3.getResources().getColor(R.color.darkbg));
                            textView2.setTextColor(mainActivity3.getResources().getColor(R.color.darktext));
                            textView.setTextColor(mainActivity3.getResources().getColor(R.color.darktext));
                            textView3.setTextColor(mainActivity3.getResources().getColor(R.color.darktext));
                            textView4.setTextColor(mainActivity3.getResources().getColor(R.color.darktext));
                            textView5.setTextColor(mainActivity3.getResources().getColor(R.color.darktext));
                            textView6.setTextColor(mainActivity3.getResources().getColor(R.color.darktext));
                            textView7.setTextColor(mainActivity3.getResources().getColor(R.color.darktext));
                        } else {
                            linearLayout.setBackgroundColor(mainActivity3.getResources().getColor(R.color.lightbg));
                            textView2.setTextColor(mainActivity3.getResources().getColor(R.color.lighttext));
                            textView.setTextColor(mainActivity3.getResources().getColor(R.color.lighttext));
                            textView3.setTextColor(mainActivity3.getResources().getColor(R.color.lighttext));
                            textView4.setTextColor(mainActivity3.getResources().getColor(R.color.lighttext));
                            textView5.setTextColor(mainActivity3.getResources().getColor(R.color.lighttext));
                            textView6.setTextColor(mainActivity3.getResources().getColor(R.color.lighttext));
                            textView7.setTextColor(mainActivity3.getResources().getColor(R.color.lighttext));
                        }
                        textView7.setTypeface(SplashActivity.regularFont);
                        // Mode 0 of DialogDismissListener2 dismisses without checking isShowing.
                        textView7.setOnClickListener(new DialogDismissListener2(dialog, 0));
                        dialog.show();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                MainActivity mainActivity4 = this.activity;
                Objects.requireNonNull(mainActivity4);
                try {
                    DrawerLayout drawerLayout3 = mainActivity4.drawerLayout;
                    if (drawerLayout3 != null) {
                        drawerLayout3.closeDrawer(Gravity.LEFT);
                    }
                    // Builds a plain-text ACTION_SEND intent. Its subject is the app name and its
                    // body is a recommendation ending in a store listing link built from
                    // getPackageName(), so the link always names the installed package.
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setType("text/plain");
                    intent2.putExtra("android.intent.extra.SUBJECT", mainActivity4.getString(R.string.app_name));
                    String str = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + mainActivity4.getPackageName();
                    Log.d("TAGonClick: ", str);
                    intent2.putExtra("android.intent.extra.TEXT", str);
                    // The chooser titled "choose one" makes Android list the receiving apps on
                    // each share instead of using a remembered default.
                    mainActivity4.startActivity(Intent.createChooser(intent2, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                MainActivity mainActivity5 = this.activity;
                // Unlike cases 0 to 4, this branch has no requireNonNull and no try block. A null
                // activity or an exception from navigateTo therefore reaches the caller.
                DrawerLayout drawerLayout4 = mainActivity5.drawerLayout;
                if (drawerLayout4 != null) {
                    drawerLayout4.closeDrawer(Gravity.LEFT);
                }
                mainActivity5.navigateTo("setting");
                return;
            default:
                MainActivity mainActivity6 = this.activity;
                // The network check decides between retry and toast. For example, a tap while
                // offline only shows "Please connect internet" and leaves any no-internet dialog
                // open.
                if (AppConstants.isNetworkAvailable(mainActivity6)) {
                    Dialog dialog2 = mainActivity6.noInternetDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        mainActivity6.noInternetDialog.dismiss();
                    }
                    // Each tap creates a new AdController, which places a small native ad into the
                    // activity's topLayout.
                    new AdController(mainActivity6).showSmallNativeAd(mainActivity6.topLayout);
                    // The network is checked again before reloading the ad manager. Reset,
                    // reload and start run in that order.
                    if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(mainActivity6)) {
                        // Reached only when the static adManager has been assigned. Three load
                        // requests then go to that one shared instance, one after another.
                        AppConstants.adManager.loadInterstitialAd();
                        AppConstants.adManager.loadLargeNativeAd();
                        AppConstants.adManager.loadGgAd();
                        return;
                    }
                    return;
                }
                Toast.makeText(mainActivity6.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
