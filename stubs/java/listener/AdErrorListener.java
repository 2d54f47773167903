// Stand-in for the GreedyGame SDK's ad error listener (not served here).
package listener;

import errors.GgAdError;

public interface AdErrorListener {
    void onAdError(GgAdError error);
}
