// Stand-in for Google Mobile Ads AdLoader for native ads (not served here): loads answer "no fill" unless MobileAds.testFill, a filled ad is a plain "Test ad" native ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzblv;

import java.util.Collections;
import java.util.List;

import b7.ee_2;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    /** Turns request data into the request the loader takes. */
    public final Requests a = new Requests();
    public final Context b;
    /** The loader service; its a2 runs the load. */
    public final Service c = new Service();

    final NativeAd.OnNativeAdLoadedListener nativeListener;
    final AdListener adListener;

    AdLoader(Context context, NativeAd.OnNativeAdLoadedListener nativeListener, AdListener adListener) {
        this.b = context;
        this.nativeListener = nativeListener;
        this.adListener = adListener;
    }

    public static final class Requests {
        public ee_2 a(Context context, ee_2 request) {
            return request;
        }
    }

    public final class Service {
        /** Loads one native ad; the answer comes on the main looper. */
        public void a2(ee_2 request) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (MobileAds.testFill) {
                    nativeListener.onNativeAdLoaded(new TestNativeAd());
                    // No onAdImpression or onAdClicked ever reaches adListener, since NativeAdView
                    // here does not track the ad as Google's does.
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
            });
        }
    }

    /** AdLoader.Builder. */
    public static class Builder {
        public final Options b = new Options();
        final Context context;
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        /**
         * The ad unit ID is dropped, so every loader answers alike whatever unit is named.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

            public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

            public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

            public AdLoader build() {
            return new AdLoader(context, nativeListener, adListener);
        }

        public static final class Options {
            /** Sets the native ad options. */
            public void E1(zzblv options) throws RemoteException {
            }
        }
    }

    /** The test native ad: a headline, body and call to action, no images or video. */
    static final class TestNativeAd extends NativeAd {
        private final MediaContent mediaContent = new MediaContent();

        @Override
        public void a() {
        }

        @Override
        public void b() {
        }

        @Override
        public String getAdvertiser() {
            return null;
        }

        @Override
        public String getBody() {
            return "Test ad";
        }

        @Override
        public String getCallToAction() {
            return "Open";
        }

        @Override
        public String getHeadline() {
            return "Test ad";
        }

        @Override
        public Image getIcon() {
            return null;
        }

        @Override
        public List<Image> getImages() {
            return Collections.emptyList();
        }

        @Override
        public MediaContent getMediaContent() {
            return mediaContent;
        }

        @Override
        public String getPrice() {
            return null;
        }

        @Override
        public Double getStarRating() {
            return null;
        }

        @Override
        public String getStore() {
            return null;
        }

        @Override
        public Object m() {
            return null;
        }
    }
}
