// Stand-in for Google Mobile Ads VideoOptions (not served here).
package com.google.android.gms.ads;

public final class VideoOptions {

    public VideoOptions(a_2 builder) {
    }

    /** VideoOptions.Builder. */
    public static final class a_2 {
        /** Start muted. */
        public boolean a = true;
    }
}
