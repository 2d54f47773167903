// Stand-in for the GreedyGame SDK's GGAdview controller (not served here).
package ad.init;

import com.greedygame.sdkx.core.d_2;

public class AdController {
    public RefreshTimer refreshTimer;
    public String refreshPolicy;
    public dc.a_2 listener;

    public d_2 getLoadedAd() {
        return null;
    }

    public void refreshAd() {
    }

    public void handleEvent() {
    }

    /** A click on the ad: the unit opens and closes. */
    public void u() {
        if (listener != null) {
            listener.onUiiOpened();
            listener.onUiiClosed();
        }
    }
}
