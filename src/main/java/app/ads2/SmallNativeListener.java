package app.ads2;

import android.widget.RelativeLayout;

import com.mopub.nativeads.NativeErrorCode;

/**
 * The small-slot MoPub native listener: a loaded ad goes into the container as for the large
 * slot; on failure the Google banner view is shown if it has become ready.
 */
public class SmallNativeListener extends MoPubNativeListener {
    public SmallNativeListener(AdManager adManager, String placement, RelativeLayout container) {
        super(adManager, container, placement);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        if (adManager.bannerView != null) {
            adManager.showSmallNativeAd(container);
        }
    }
}
