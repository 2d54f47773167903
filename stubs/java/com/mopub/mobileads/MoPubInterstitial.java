// Stand-in for MoPub MoPubInterstitial (not served here): loads answer NO_FILL unless MoPub.testFill, a filled ad shows a plain full-screen dialog.
package com.mopub.mobileads;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;
import testads.TestAdDialog;

public class MoPubInterstitial {
    private final Activity activity;
    private InterstitialAdListener listener;
    private boolean ready;
    private Dialog dialog;

    /**
     * The ad unit ID is ignored here, unlike MoPub, where it picks which ads load() requests.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper: loaded when MoPub.testFill is set, otherwise NO_FILL. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (MoPub.testFill) {
                ready = true;
                listener.onInterstitialLoaded(this);
            } else {
                listener.onInterstitialFailed(this, MoPubErrorCode.NO_FILL);
            }
        });
    }

    /** Shows a full-screen dialog saying "Test ad" with a close button, if an ad was loaded. */
    public boolean show() {
        if (!ready) return false;
        ready = false;
        dialog = TestAdDialog.show(activity, () -> {
            if (listener != null) listener.onInterstitialClicked(this);
        }, () -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        if (listener != null) listener.onInterstitialShown(this);
        return true;
    }

    /** Drops the listener and closes the ad if it is still showing. */
    public void destroy() {
        listener = null;
        ready = false;
        if (dialog != null) dialog.dismiss();
    }

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }
}
