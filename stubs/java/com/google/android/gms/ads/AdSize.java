// Stand-in for Google Mobile Ads AdSize (not served here): holds nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
