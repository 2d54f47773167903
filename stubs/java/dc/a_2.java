// Stand-in for the GreedyGame SDK's GGAdview load listener (not served here).
package dc;

import errors.GgAdError;

public interface a_2 {
    void onAdLoaded();

    void onAdLoadFailed(GgAdError error);

    /** The ad unit opened (after a click). */
    void onUiiOpened();

    /** The ad unit closed. */
    void onUiiClosed();

    void onReadyForRefresh();
}
