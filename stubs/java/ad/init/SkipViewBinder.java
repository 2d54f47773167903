// Stand-in for the GreedyGame SDK's SkipViewBinder (not served here).
package ad.init;

import com.greedygame.core.mediation.a_2;

import ui.ads.AdActivityDelegate;
import ui.ads.AdBinding;

public class SkipViewBinder extends AdBinding {
    public SkipViewBinder(AdActivityDelegate host, a_2<?> ad) {
        super(host, ad);
    }

    @Override
    public void execute() {
    }
}
