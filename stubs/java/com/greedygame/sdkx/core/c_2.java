// Stand-in for the GreedyGame SDK's MoPub native mapper (not served here).
package com.greedygame.sdkx.core;

import com.mopub.nativeads.StaticNativeAd;

public class c_2 {
    public StaticNativeAd d;

    public static void e(c_2 mapper) {
    }
}
