// Stand-in for the GreedyGame SDK's AdMob native mediator (not served here).
package yc;

import com.greedygame.sdkx.core.d_2;

public class s_2 {
    /** The AdMob native ad. */
    public com.google.android.gms.ads.nativead.NativeAd s;
    /** The ad being mediated. */
    public d_2 g;
    public Object b;

    /** Reports the native ad loaded. */
    public void c(Object listener) {
    }
}
