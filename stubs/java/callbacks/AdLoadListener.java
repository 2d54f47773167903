// Stand-in for the GreedyGame SDK's unit load listener (not served here).
package callbacks;

import com.greedygame.core.ad.models.UnitConfig;
import com.greedygame.sdkx.core.AdContainer;

public interface AdLoadListener {
    void onAdLoaded(UnitConfig unitConfig, AdContainer container);

    void onAdLoadFailed(UnitConfig unitConfig, String error);

    void onLoadFinished(UnitConfig unitConfig);
}
