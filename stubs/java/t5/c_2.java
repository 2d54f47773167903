// Stand-in for Google Mobile Ads AdLoader for native ads (not served here): loads answer "no fill" unless AdSdk.testFill, a filled ad is a plain "Test ad" native ad.
package t5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzblv;

import java.util.Collections;
import java.util.List;

import b7.ee_2;
import f6.b_2;
import mobileads.AdSdk;

public class c_2 {
    /** Turns request data into the request the loader takes. */
    public final Requests a = new Requests();
    public final Context b;
    /** The loader service; its a2 runs the load. */
    public final Service c = new Service();

    final b_2.c_2 nativeListener;
    final t5.a_2 adListener;

    c_2(Context context, b_2.c_2 nativeListener, t5.a_2 adListener) {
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
                if (AdSdk.testFill) {
                    nativeListener.onNativeAdLoaded(new TestNativeAd());
                    if (adListener != null) adListener.onAdLoaded();
                } else if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                }
            });
        }
    }

    /** AdLoader.Builder. */
    public static class a_2 {
        public final Options b = new Options();
        final Context context;
        b_2.c_2 nativeListener;
        t5.a_2 adListener;

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

            public a_2 forNativeAd(b_2.c_2 listener) {
            this.nativeListener = listener;
            return this;
        }

            public a_2 withAdListener(t5.a_2 listener) {
            this.adListener = listener;
            return this;
        }

            public c_2 build() {
            return new c_2(context, nativeListener, adListener);
        }

        public static final class Options {
            /** Sets the native ad options. */
            public void E1(zzblv options) throws RemoteException {
            }
        }
    }

    /** The test native ad: a headline, body and call to action, no images or video. */
    static final class TestNativeAd extends b_2 {
        private final i_2 mediaContent = new i_2();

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
        public b_3 getIcon() {
            return null;
        }

        @Override
        public List<b_3> getImages() {
            return Collections.emptyList();
        }

        @Override
        public i_2 getMediaContent() {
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
