// Stand-in for the GreedyGame SDK's PoweredByView (not served here).
package ad.init;

import android.content.Context;

public class PoweredByView {
    public Context context;
}
