// Stand-in for the GreedyGame SDK's app-open ads (not served here): answers "no fill" unless GreedyGameAds.setTestFill(true).
package com.greedygame.core.app_open_ads.core;

import android.os.Handler;
import android.os.Looper;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.network.model.responses.Ad;
import com.greedygame.sdkx.core.d_2;
import com.greedygame.sdkx.core.r_2;

import errors.GgAdError;

public class GGAppOpenAdsImpl implements ec.h_2 {
    /** True while an ad is showing. */
    public boolean p;
    /** The listener. */
    public fc.b_2 q;
    /** The orientation. */
    public fc.a_2 r;
    /** The ad manager of the last load. */
    public r_2 t;

    /** Loads an ad for the unit: answers on the main looper through the listener. */
    public void a(String unitId) {
        t = new r_2(this);
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean fill = GreedyGameAds.isTestFill();
            if (fill) {
                t.current = new d_2(new Ad(), true);
            }
            if (q == null) {
                return;
            }
            if (fill) {
                q.onAdLoaded();
            } else {
                q.a(new GgAdError(GgAdError.NO_FILL, "No fill"));
            }
        });
    }
}
