// Stand-in for the GreedyGame SDK's PoweredByFooter (not served here).
package ad.init;

import android.content.Context;

public class PoweredByFooter {
    public Context context;
}
