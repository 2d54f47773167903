// Stand-in for the GreedyGame SDK's GGAdview (not served here): answers "no fill" unless GreedyGameAds.setTestFill(true); a filled ad is a placeholder view.
package com.greedygame.core.adview.general;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.ad.models.UnitConfig;

import ad.init.AdController;
import app.ads.AdClickHandler;
import errors.GgAdError;

public class GGAdview extends FrameLayout {
    public static int y;

    /** The unit config. */
    public final UnitConfig s = new UnitConfig();
    /** The controller; u() handles a click. */
    public final AdController p = new AdController();
    public int maxHeight;

    public GGAdview(Context context) {
        super(context);
    }

    public void setUnitId(String unitId) {
        s.unitId = unitId;
    }

    public void setAdsMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    /** Loads: answers on the main looper through the listener. */
    public void loadAd(dc.a_2 listener) {
        p.listener = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!GreedyGameAds.isTestFill()) {
                listener.onAdLoadFailed(new GgAdError(GgAdError.NO_FILL, "No fill"));
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("GreedyGame ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setOnClickListener(new AdClickHandler(this));
            addView(placeholder, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    maxHeight > 0 ? maxHeight : ViewGroup.LayoutParams.WRAP_CONTENT));
            listener.onAdLoaded();
        });
    }
}
