/*
 * Handles the outcome of the MoPub request made by AdManager.showLargeNativeAd for one container.
 * A loaded ad is rendered and replaces the container's children. A failure is logged and
 * showLargeNativeAd runs again, which uses a ready Google view or sends another MoPub request.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.mopub.nativeads.AdapterHelper;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.ViewBinder;

public class MoPubNativeListener implements MoPubNative.MoPubNativeNetworkListener {
    public final AdManager adManager;
    public final RelativeLayout container;
    public MoPubNativeListener(AdManager adManager, RelativeLayout container, String placement) {
        this.adManager = adManager;
        this.container = container;

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        Log.d("show_mopub_native_large_NativeAd","Native Ad Failed To Load error= "+errorCode.name());
        adManager.showLargeNativeAd(container);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // The ad is rendered into a new view with no view to reuse and no parent. The container's
        // old children are then replaced by it.
        View bannerView = new AdapterHelper(adManager.context, 0, 2)
                .getAdView(null, null, nativeAd,new ViewBinder.Builder(0).build());

        container.removeAllViews();
        container.addView(bannerView);
        Log.d("show_mopub_native_large_NativeAd", "native ad loaded");
    }
}
