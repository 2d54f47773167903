/*
 * Builds a GreedyGame AppConfig for the given context with Facebook ads enabled, then hands it
 * with the caller's listener to initWith; init is static and keeps no state.
 */
package app.ads;

import android.content.Context;

import com.greedygame.core.AppConfig;
import com.greedygame.core.GreedyGameAds;

import app.ui2.AppConstants;

/**
 * Starts GreedyGame with the configured app id, or the placement id when none is set, as the
 * AdManager constructor does.
 */
public class GreedyGameInitializer {
    public static void init(Context context, GreedyGameAds.InitListener listener) {
        // A null or empty ggAppId falls back to adsPlacementId, so ggAppId "" gives the placement
        // id; adsPlacementId itself is not checked.
        String appId = AppConstants.ggAppId != null && !AppConstants.ggAppId.equals("")
                ? AppConstants.ggAppId : AppConstants.adsPlacementId;
        AppConfig config = new AppConfig.Builder(context)
                .withAppId(appId)
                .enableFacebookAds(true)
                .build();
        GreedyGameAds.Companion.initWith(config, listener);
    }
}
