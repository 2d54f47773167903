// Stand-in for the GreedyGame SDK's AdMob app-open mediator (not served here).
package yc;

import com.greedygame.sdkx.core.b_2;

public class l_2 extends b_2 {
    /** The AdMob app-open ad. */
    public com.google.android.gms.ads.appopen.AppOpenAd t;
    /** Load time, ms. */
    public long s;
    /** Validity, hours. */
    public int u = 4;

    /** Reports a show failure. */
    public void k(String message) {
    }
}
