// Stand-in for the GreedyGame SDK's app-open ad manager (not served here): shows a filled ad as a plain Dialog.
package com.greedygame.sdkx.core;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.greedygame.core.GreedyGameAds;
import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;
import com.greedygame.core.uii.a_2;

public class r_2 {
    public final GGAppOpenAdsImpl owner;
    public d_2 current;

    public r_2(GGAppOpenAdsImpl owner) {
        this.owner = owner;
    }

    /** The loaded ad, or null. */
    public d_2 w() {
        return current;
    }

    /** The mediated ad, or null (no mediation here). */
    public b_2 x() {
        return null;
    }

    public void A() {
    }

    /** Shows the loaded ad as a Dialog over the resumed activity: opened (d) on show, closed (c) on dismiss. */
    public void r(a_2.a_3 type) {
        Activity activity = GreedyGameAds.getCurrentActivity();
        if (current == null || activity == null) {
            if (owner.q != null) {
                owner.q.g();
            }
            return;
        }
        current = null;
        owner.p = true;
        Dialog dialog = new Dialog(activity);
        TextView content = new TextView(activity);
        content.setText("GreedyGame app-open ad");
        content.setGravity(Gravity.CENTER);
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            if (owner.q != null) {
                owner.q.d();
            }
        });
        dialog.setOnDismissListener(d -> {
            owner.p = false;
            if (owner.q != null) {
                owner.q.c();
            }
        });
        dialog.show();
    }
}
