// Stand-in for MoPub MoPubNative (not served here): requests answer, a network round trip (100 ms) later, NETWORK_NO_FILL unless MoPub.testFill, which delivers a test NativeAd.
package com.mopub.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mopub.common.MoPub;

public class MoPubNative {
    private final MoPubNativeNetworkListener listener;

    public MoPubNative(Context context, String adUnitId, MoPubNativeNetworkListener listener) {
        // The context and ad unit ID are ignored, unlike MoPub, which requests native ads for that
        // unit.
        this.listener = listener;
    }

    /** Takes a renderer; the test ad's view comes from AdapterHelper whatever is registered. */
    public void registerAdRenderer(Object renderer) {
    }

    /** The answer comes to the listener on the main looper, a network round trip after the request. */
    public void makeRequest() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (MoPub.testFill) {
                listener.onNativeLoad(new NativeAd());
            } else {
                listener.onNativeFail(NativeErrorCode.NETWORK_NO_FILL);
            }
        }, 100);
    }

    public interface MoPubNativeNetworkListener {
        void onNativeLoad(NativeAd nativeAd);

        void onNativeFail(NativeErrorCode errorCode);
    }
}
