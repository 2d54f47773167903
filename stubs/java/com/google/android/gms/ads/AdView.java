// Stand-in for Google Mobile Ads AdView, the banner (not served here): loads answer "no fill" unless MobileAds.testFill, a filled banner shows a "Test ad" text.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;



public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Size and unit ID are dropped, so loadAd never fails for lack of them, as Google's AdView
     * does by throwing.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner; the answer comes to the ad listener on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.testFill) {
                TextView label = new TextView(getContext());
                label.setText("Test ad");
                label.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onAdClicked();
                        listener.onAdOpened();
                    }
                });
                removeAllViews();
                addView(label);
                if (listener != null) {
                    listener.onAdLoaded();
                    listener.onAdImpression();
                }
            } else if (listener != null) {
                listener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
            }
        });
    }
}
