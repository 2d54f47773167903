// Stand-in for the GreedyGame SDK's ad screen (not served here).
package screen;

import android.app.Activity;

public class AdScreen {
    public Activity activity;
    public boolean canClose;
}
