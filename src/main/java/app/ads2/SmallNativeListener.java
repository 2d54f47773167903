/*
 * Differs from MoPubNativeListener only on failure. The superclass takes the container before the
 * placement, so the constructor passes them in that order.
 */
package app.ads2;

import android.widget.RelativeLayout;

import com.mopub.nativeads.NativeErrorCode;

/**
 * The small-slot MoPub native listener: a loaded ad goes into the container as for the large
 * slot; on failure it hands control back to showSmallNativeAd.
 */
public class SmallNativeListener extends MoPubNativeListener {
    public SmallNativeListener(AdManager adManager, String placement, RelativeLayout container) {
        super(adManager, container, placement);
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        // The same container is handed back, so whatever showSmallNativeAd puts in its place lands
        // in the slot this listener was made for.
        adManager.showSmallNativeAd(container);
    }
}
