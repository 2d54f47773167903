// Stand-in for MoPub MoPubView, the banner (not served here): loads answer NO_FILL unless MoPub.testFill, a filled banner shows a "Test ad" text.
package com.mopub.mobileads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mopub.common.MoPub;

public class MoPubView extends FrameLayout {
    private BannerAdListener listener;

    public MoPubView(Context context) {
        super(context);
    }

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(MoPubAdSize adSize) {
    }

    /**
     * Ignored in this stub, unlike MoPub, where the ad unit ID picks which banner loadAd requests.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /** Loads a banner; the answer comes to the listener on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MoPub.testFill) {
                TextView label = new TextView(getContext());
                label.setText("Test ad");
                label.setOnClickListener(v -> {
                    if (listener != null) listener.onBannerClicked(this);
                });
                removeAllViews();
                addView(label);
                if (listener != null) listener.onBannerLoaded(this);
            } else if (listener != null) {
                listener.onBannerFailed(this, MoPubErrorCode.NO_FILL);
            }
        });
    }

    public enum MoPubAdSize {
        HEIGHT_50
    }

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }
}
