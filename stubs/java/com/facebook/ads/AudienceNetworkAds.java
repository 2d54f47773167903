// Stand-in for Facebook Audience Network AudienceNetworkAds (not served here): initialisation does nothing more.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
