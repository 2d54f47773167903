// Stand-in for the GreedyGame SDK's CancelViewBinder (not served here).
package ad.init;

import com.greedygame.core.mediation.a_2;

import ui.ads.AdActivityDelegate;
import ui.ads.AdBinding;

public class CancelViewBinder extends AdBinding {
    public CancelViewBinder(AdActivityDelegate host, a_2<?> ad) {
        super(host, ad);
    }

    @Override
    public void execute() {
    }
}
