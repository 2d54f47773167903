// Stand-in for MoPub NativeAd (not served here): a loaded test native ad; AdapterHelper gives its view.
package com.mopub.nativeads;

public class NativeAd {

    NativeAd() {
    }
}
