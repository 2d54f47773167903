// Stand-in for the MoPub Google adapter's GooglePlayServicesAdRenderer (not served here): renders nothing itself.
package com.mopub.nativeads;

public class GooglePlayServicesAdRenderer {

    public GooglePlayServicesAdRenderer(GooglePlayServicesViewBinder viewBinder) {
    }
}
