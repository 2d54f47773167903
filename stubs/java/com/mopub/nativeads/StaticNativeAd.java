// Stand-in for MoPub StaticNativeAd (not served here): keeps its click destination; a click does nothing more.
package com.mopub.nativeads;

import android.view.View;

public class StaticNativeAd {
    private String clickDestinationUrl;

    public String getClickDestinationUrl() {
        return clickDestinationUrl;
    }

    public void setClickDestinationUrl(String clickDestinationUrl) {
        this.clickDestinationUrl = clickDestinationUrl;
    }

    public void handleClick(View view) {
    }
}
