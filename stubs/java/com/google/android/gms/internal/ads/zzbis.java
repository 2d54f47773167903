// Stand-in for the Google Mobile Ads internal video-options parcel (not served here): holds nothing.
package com.google.android.gms.internal.ads;

import t5.m_2;

public final class zzbis {

    public zzbis(m_2 videoOptions) {
    }
}
