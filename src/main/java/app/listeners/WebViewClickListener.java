/*
 * Handles clicks on WebViewActivity, with the action code choosing the behaviour: toggling desktop
 * mode, opening or closing the more-links panel, closing the alert dialog with or without
 * finishing, redoing the screen setup, or collapsing the panel before a delayed retry. The setup
 * path (action 3) wires the views and installs further listeners, including a WebViewClickListener
 * with action 5 on the home icon and a WebViewNavListener with action 6 on the more-links icon.
 * All state lives in the activity's public fields, which these handlers read and change.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalix.com.Activities.SplashActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

import app.ads2.AdController;
import app.network.NetworkHelper;
import app.ui.CategoryGridAdapter;
import app.ui2.AppConstants;
import app.ui2.AppPrefs;
import app.ui2.GestureRecyclerListener;
import app.ui2.LoadingDialog;

public final class WebViewClickListener implements View.OnClickListener {
    public final int action;
    public final WebViewActivity activity;

    public WebViewClickListener(final WebViewActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // isReady records whether desktop mode is on, so each click flips it. When it is true,
            // the click turns desktop mode off and shows ic_desktop; otherwise it turns desktop
            // mode on and shows ic_desktop_off.
            case 0: {
                //desktop
                if (activity.isReady) {
                    activity.setDesktopMode(activity.webView, false);
                    activity.isReady = false;
                    activity.desktopViewIcon.setImageResource(R.drawable.ic_desktop);
                } else {
                    activity.setDesktopMode(activity.webView, true);
                    activity.isReady = true;
                    activity.desktopViewIcon.setImageResource(R.drawable.ic_desktop_off);
                }

                break;
            }
            case 1: {
                try {
                    // The icon's tag stores the panel state as closedTag or openedTag, compared
                    // ignoring case. A tag matching neither leaves the panel unchanged, and a
                    // missing tag throws on toString, which the catch below handles.
                    String tag = activity.moreLinksIcon.getTag().toString();
                    if (tag.equalsIgnoreCase(activity.closedTag)) {
                        Glide.with(activity).load(R.drawable.openedarr).into(activity.moreLinksIcon);
                        activity.moreLinksIcon.setTag(activity.openedTag);
                        activity.moreLinksLayout.setVisibility(View.VISIBLE);
                        activity.slideUp(activity.moreLinksLayout);

                    } else if (tag.equalsIgnoreCase(activity.openedTag)) {
                        Glide.with(activity).load(R.drawable.closedarr).into(activity.moreLinksIcon);
                        activity.moreLinksIcon.setTag(activity.closedTag);
                        activity.moreLinksLayout.setVisibility(View.GONE);
                        activity.slideDown(activity.moreLinksLayout);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 2: {
                if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
                    activity.alertDialog.dismiss();
                }
                // Case 2 closes the dialog and then finishes the activity, while case 4 and the
                // default only close it.
                activity.finish();
                break;
            }
            case 3: {
                // Action 3 redoes the screen setup only when a network is available; otherwise a
                // short toast asks the user to connect.
                if (AppConstants.isNetworkAvailable(activity)) {
                    if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
                        activity.noInternetDialog.dismiss();
                    }
                    AdController controller = new AdController(activity);
                    controller.showSmallNativeAd(activity.adView);
                    // Network is checked again, and adManager is a static that may still be
                    // null.
                    if (AppConstants.adManager != null && AppConstants.isNetworkAvailable(activity)) {
                        AppConstants.adManager.loadInterstitialAd();
                        AppConstants.adManager.loadLargeNativeAd();
                    }
                    try {
                        activity.networkHelper = new NetworkHelper(activity);
                        new AppPrefs(activity);
                        activity.toolbar = activity.findViewById(R.id.toolbar);
                        activity.toolbarTitle = activity.findViewById(R.id.toolbartitle);
                        activity.webView = activity.findViewById(R.id.webview);
                        activity.moreLinksLayout = activity.findViewById(R.id.morelinkslinear);
                        activity.moreLinksIcon = activity.findViewById(R.id.morelinksiv);
                        activity.homeIcon = activity.findViewById(R.id.homeiconiv);
                        activity.moreRecyclerView = activity.findViewById(R.id.recyclerview_more);

                        activity.toolbarTitle.setTypeface(SplashActivity.regularFont);
                        activity.nightMode = AppPrefs.readFlag("NIGHTMODE");
                        if (activity.nightMode) {
                            activity.applyDarkTheme();
                        } else {
                            activity.applyLightTheme();
                        }

                        LinearLayoutManager moreLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                        activity.moreRecyclerView.setLayoutManager(moreLayoutManager);
                        // With a connection, the more-links list is filled from the shared
                        // AppConstants.categoryModels. Without one, a WebViewRetryRunnable with
                        // code 1 is posted 10 ms later, and the loading dialog is closed if it is
                        // showing.
                        if (activity.networkHelper.isConnected()) {
                            CategoryGridAdapter adapter = new CategoryGridAdapter(activity, AppConstants.categoryModels);
                            activity.moreRecyclerView.setAdapter(adapter);
                        } else {
                            Handler handler = new Handler();
                            handler.postDelayed(new WebViewRetryRunnable(activity, 1), 10);
                            if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) {
                                activity.loadingDialog.dismiss();
                            }
                        }
                        // The previous item listener is removed before the new one is added and
                        // stored, so repeated retries do not stack touch listeners on the list.
                        activity.moreRecyclerView.removeOnItemTouchListener(activity.moreItemListener);
                        activity.moreRecyclerView.addOnItemTouchListener(activity.moreItemListener = new GestureRecyclerListener(activity, activity.moreRecyclerView, new WebViewItemCallback(activity)));
                        // A new LoadingDialog is shown only while the activity is not finishing,
                        // and a WebViewDialogRunnable with code 2 is posted 3000 ms later whether
                        // or not it was shown.
                        if (!activity.isFinishing()) {
                            activity.loadingDialog = new LoadingDialog(activity);
                            activity.loadingDialog.show();
                        }
                        new Handler().postDelayed(new WebViewDialogRunnable(activity, 2), 3000);
                        activity.homeIcon.setOnClickListener(new WebViewClickListener(activity, 5));
                        // The panel starts collapsed with the closed tag, which is the state that
                        // actions 1, 5 and 6 test for.
                        activity.moreLinksIcon.setTag(activity.closedTag);
                        activity.moreLinksLayout.setVisibility(View.GONE);
                        activity.moreLinksIcon.setOnClickListener(new WebViewNavListener(activity, 6));
                        activity.loadWebPage(activity.url);
                    } catch (Exception e) {
                        // Any exception during this setup is printed and swallowed, so the steps
                        // after the failing one are left undone.
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(activity.getApplicationContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
                }

                break;
            }
            case 4: {
                if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
                    activity.alertDialog.dismiss();
                }

                break;
            }
            case 5: {
                try {
                    String tag = activity.moreLinksIcon.getTag().toString();
                    // Action 5 collapses the panel only if it is open, then in either case posts
                    // WebViewRetryRunnable with code 2 after 10 ms; a missing tag throws first,
                    // and the catch skips both steps.
                    if (tag.equalsIgnoreCase(activity.openedTag)) {
                        Glide.with(activity).load(R.drawable.closedarr).into(activity.moreLinksIcon);
                        activity.moreLinksIcon.setTag(activity.closedTag);
                        activity.moreLinksLayout.setVisibility(View.GONE);
                        activity.slideDown(activity.moreLinksLayout);
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new WebViewRetryRunnable(activity, 2), 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
                    activity.alertDialog.dismiss();
                }
                break;
            }
        }
    }
}
