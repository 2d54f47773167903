/*
 * Reacts to taps in WebViewActivity's list. It records the tapped position and collapses the
 * more-links panel if its icon is tagged as open. It then opens the item when networkHelper
 * reports a connection, or otherwise posts WebViewNoInternetRunnable to show the no-internet
 * dialog. Long presses are ignored.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import app.ui2.GestureRecyclerListener;

import com.bumptech.glide.Glide;
import com.melsalix.com.Activities.WebViewActivity;
import com.test.digital_seva.R;

public class WebViewItemCallback implements GestureRecyclerListener.ItemClickListener {

    public final WebViewActivity activity;

    public WebViewItemCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // selectedPosition is stored one higher than the adapter position: tapping position 0
        // stores 1, while openItem below receives the raw 0.
        activity.selectedPosition = position + 1;
                // The icon's tag holds the open or closed state. When it equals openedTag,
                // ignoring case, the arrow image, the tag and the panel visibility are switched to
                // closed together, and the panel is animated with slideDown.
                if (activity.moreLinksIcon.getTag().toString().equalsIgnoreCase(this.activity.openedTag)) {
                    Glide.with(this.activity).load(R.drawable.closedarr).into(this.activity.moreLinksIcon);
                    this.activity.moreLinksIcon.setTag(this.activity.closedTag);
                    activity.moreLinksLayout.setVisibility(View.GONE);
                    activity.slideDown(activity.moreLinksLayout);
                }

                if (activity.networkHelper.isConnected()) {
                    WebViewActivity.openItem(activity, position);
                } else {
                    // The dialog is built on a later pass of the current thread's looper, 10 ms
                    // on, not inside the tap callback. Action 0 selects the first-tap wiring.
                    new Handler().postDelayed(new WebViewNoInternetRunnable(this, position, 0), 10L);
                }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // no-op
    }
}
