/*
 * Handles a second set of clicks on WebViewActivity, again choosing by action code. Codes 0 and 1
 * call openStoreOrLink, 2 collapses the more-links panel and posts a delayed dialog runnable, and
 * 3 and 4 close the alert or no-internet dialog. Code 5 and any unmatched code return to
 * MainActivity, and 6 toggles the more-links panel. It reads and writes the activity's public
 * fields, including the icon tag that records whether the panel is open.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.bumptech.glide.Glide;
import com.melsalix.com.Activities.MainActivity;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

public final class WebViewNavListener implements View.OnClickListener {
    public final int action;
    public final WebViewActivity activity;

    public WebViewNavListener(final WebViewActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                activity.openStoreOrLink();
                break;
            }
            case 1: {
                activity.openStoreOrLink();
                break;
            }
            case 2: {
                try {
                    String tag = activity.moreLinksIcon.getTag().toString();
                    // Only an open panel is collapsed; either way, WebViewDialogRunnable with code
                    // 1 is posted 10 ms later, unless a missing tag throws first and the catch
                    // skips it.
                    if (tag.equalsIgnoreCase(activity.openedTag)) {
                        Glide.with(activity).load(R.drawable.closedarr).into(activity.moreLinksIcon);
                        activity.moreLinksIcon.setTag(activity.closedTag);
                        activity.moreLinksLayout.setVisibility(View.GONE);
                        activity.slideDown(activity.moreLinksLayout);
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new WebViewDialogRunnable(activity, 1), 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 3: {
                if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
                    activity.alertDialog.dismiss();
                }
                break;
            }
            case 4: {
                if (activity.noInternetDialog != null && activity.noInternetDialog.isShowing()) {
                    activity.noInternetDialog.dismiss();
                }
                break;
            }
            case 5: {
                // MainActivity is started before this activity finishes, so the user lands on a
                // fresh MainActivity.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
            case 6: {
                try {
                    String tag = activity.moreLinksIcon.getTag().toString();
                    // A closedTag opens the panel and slides it up, an openedTag closes it and
                    // slides it down, and any other tag changes nothing.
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
            default: {
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
            }
        }
    }
}
