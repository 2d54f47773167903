// Stand-in for Google Mobile Ads NativeAd (not served here), with its Image (b_3) and OnNativeAdLoadedListener (c_2).
package f6;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

import t5.i_2;

public abstract class b_2 {

    public abstract void a();

    public abstract void b();

    public abstract String getAdvertiser();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getHeadline();

    public abstract b_3 getIcon();

    public abstract List<b_3> getImages();

    public abstract i_2 getMediaContent();

    public abstract String getPrice();

    public abstract Double getStarRating();

    public abstract String getStore();

    public abstract Object m();

    /** NativeAd.Image. */
    public abstract static class b_3 {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void onNativeAdLoaded(b_2 nativeAd);
    }
}
