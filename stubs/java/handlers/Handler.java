// Stand-in for the GreedyGame SDK's interstitial listener (not served here).
package handlers;

import errors.GgAdError;

public interface Handler {
    void onAdLoadFailed(GgAdError error);

    void onAdLoaded();

    void onAdOpened();

    void onAdClosed();

    void onAdShowFailed();
}
