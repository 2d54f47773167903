/*
 * Click handler that closes the dialog held by a MarketActivity, and does nothing when that dialog
 * is null or not showing.
 */
package app.market;

import android.view.View;

import com.melsalix.com.market.MarketActivity;

public class MarketDismissListener implements View.OnClickListener {
    public final MarketActivity activity;

    public MarketDismissListener(MarketActivity marketActivity) {
        activity = marketActivity;
    }

    @Override
    public void onClick(View view) {
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
    }
}
