// Stand-in for Google Mobile Ads AppOpenAd (not served here): loads answer "no fill" unless MobileAds.testFill, a filled ad shows a plain full-screen dialog.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.MobileAds;
import testads.TestAdDialog;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    AppOpenAd() {
    }

    /** Answers on the main looper: a test ad when MobileAds.testFill is set, otherwise "no fill". */
    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback loadCallback) {
        // Unit ID, request and orientation go unused, so every load answers alike.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.testFill) {
                loadCallback.onAdLoaded(new AppOpenAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows a full-screen dialog saying "Test ad" with a close button. */
    public void show(Activity activity) {
        TestAdDialog.show(activity, () -> {
            if (callback != null) callback.onAdClicked();
        }, () -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        // Each call shows the dialog again, whereas Google's ad shows once and then reports
        // onAdFailedToShowFullScreenContent.
        if (callback != null) callback.onAdShowedFullScreenContent();
    }

    public abstract static class AppOpenAdLoadCallback {

        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
