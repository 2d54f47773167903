// Stand-in for Google Mobile Ads NativeAd (not served here), with its Image and OnNativeAdLoadedListener.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {

    public abstract void a();

    public abstract void b();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract MediaContent getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract Object m();

    /** NativeAd.Image. */
    public abstract static class Image {
        /**
         * Image lacks getScale, which Google's NativeAd.Image has.
         */
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
