// Stand-in for the Google Mobile Ads internal video-options parcel (not served here): holds nothing.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.VideoOptions;

public final class zzbis {

    public zzbis(VideoOptions videoOptions) {
    }
}
