// Stand-in for the GreedyGame SDK's ad activity view (not served here).
package ad.init;

import android.app.Activity;

public interface BaseView {
    void finish();

    Activity getActivity();
}
