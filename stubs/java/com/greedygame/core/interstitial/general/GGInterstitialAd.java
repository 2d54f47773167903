// Stand-in for the GreedyGame SDK's GGInterstitialAd (not served here): answers "no fill" unless GreedyGameAds.setTestFill(true); a filled ad shows as a plain Dialog.
package com.greedygame.core.interstitial.general;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.greedygame.core.GreedyGameAds;

import errors.GgAdError;

public class GGInterstitialAd {
    public final Activity activity;
    public final String unitId;
    public handlers.Handler listener;
    public boolean loaded;

    public GGInterstitialAd(Activity activity, String unitId) {
        this.activity = activity;
        this.unitId = unitId;
    }

    public void setListener(handlers.Handler listener) {
        this.listener = listener;
    }

    /** Answers on the main looper through the listener. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = GreedyGameAds.isTestFill();
            if (listener == null) {
                return;
            }
            if (loaded) {
                listener.onAdLoaded();
            } else {
                listener.onAdLoadFailed(new GgAdError(GgAdError.NO_FILL, "No fill"));
            }
        });
    }

    /** Shows in the activity given at construction. */
    public void show() {
        show(activity);
    }

    /** Shows the loaded ad as a Dialog; opened on show, closed on dismiss (a tap dismisses). */
    public void show(Activity host) {
        if (!loaded) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        loaded = false;
        Dialog dialog = new Dialog(host);
        TextView content = new TextView(host);
        content.setText("GreedyGame interstitial ad");
        content.setGravity(Gravity.CENTER);
        content.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            if (listener != null) {
                listener.onAdOpened();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        dialog.show();
    }
}
