// Stand-in for the GreedyGame SDK's helper (not served here).
package ad.init;

import com.greedygame.core.AppConfig;

public class SDKHelper {
    public AppConfig appConfig;

    public String getStorageBasePath() {
        return "";
    }

    public static final class Companion {
        public static final SDKHelper INSTANCE = new SDKHelper();
    }
}
