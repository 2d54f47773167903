// Stand-in for the Google Mobile Ads internal native-ad options parcel (not served here): holds nothing.
package com.google.android.gms.internal.ads;

public final class zzblv {

    public zzblv(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, zzbis videoOptions,
            boolean customMuteThisAd, int mediaAspectRatio) {
    }
}
