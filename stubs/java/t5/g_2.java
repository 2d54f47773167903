// Stand-in for Google Mobile Ads AdView, the banner (not served here): loads answer "no fill" unless AdSdk.testFill, a filled banner shows a "Test ad" text.
package t5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import mobileads.AdSdk;

public class g_2 extends FrameLayout {
    private a_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public g_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(e_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads a banner; the answer comes to the ad listener on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (AdSdk.testFill) {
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
