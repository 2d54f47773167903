// Stand-in for the GreedyGame SDK's full-screen ad host (not served here).
package ad.init;

import com.greedygame.core.uii.a_2;

public interface FullScreenAdHost {
    void onAdClosed(a_2.a_3 type);

    void onShowFailed(String reason);

    void markShown();

    void recordImpression();

    void onAdOpened(a_2.a_3 type);
}
