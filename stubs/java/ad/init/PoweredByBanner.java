// Stand-in for the GreedyGame SDK's PoweredByBanner (not served here).
package ad.init;

import android.content.Context;

public class PoweredByBanner {
    public Context context;
}
