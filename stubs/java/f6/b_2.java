// Stand-in for Google Mobile Ads NativeAd (not served here), with its Image (b_3) and OnNativeAdLoadedListener (c_2).
package f6;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.List;

import t5.i_2;

public abstract class b_2 {

    public abstract void a();

    public abstract void b();

    /** Advertiser. */
    public abstract String c();

    /** Body. */
    public abstract String d();

    /** Call to action. */
    public abstract String e();

    /** Headline. */
    public abstract String f();

    /** Icon. */
    public abstract b_3 g();

    /** Images. */
    public abstract List<b_3> h();

    /** Media content. */
    public abstract i_2 i();

    /** Price. */
    public abstract String j();

    /** Star rating. */
    public abstract Double k();

    /** Store. */
    public abstract String l();

    public abstract Object m();

    /** NativeAd.Image. */
    public abstract static class b_3 {
        public abstract Drawable a();

        public abstract Uri b();
    }

    /** NativeAd.OnNativeAdLoadedListener. */
    public interface c_2 {
        void onNativeAdLoaded(b_2 nativeAd);
    }
}
