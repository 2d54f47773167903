// Stand-in for MoPub MoPubStaticNativeAdRenderer (not served here): renders nothing itself.
package com.mopub.nativeads;

public class MoPubStaticNativeAdRenderer {

    public MoPubStaticNativeAdRenderer(ViewBinder viewBinder) {
    }
}
