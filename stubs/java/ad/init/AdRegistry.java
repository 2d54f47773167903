// Stand-in for the GreedyGame SDK's mediated ad registry (not served here).
package ad.init;

import java.util.HashMap;
import java.util.Map;

import com.greedygame.sdkx.core.b_2;

public class AdRegistry {
    public static final AdRegistry INSTANCE = new AdRegistry();

    public final Map<String, b_2> providers = new HashMap<>();
}
