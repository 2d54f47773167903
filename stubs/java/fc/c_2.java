// Stand-in for the GreedyGame SDK's app-open holder (not served here).
package fc;

import com.greedygame.core.app_open_ads.core.GGAppOpenAdsImpl;

public final class c_2 {
    public static ec.h_2 a = new GGAppOpenAdsImpl();
}
