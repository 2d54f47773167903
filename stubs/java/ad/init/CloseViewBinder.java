// Stand-in for the GreedyGame SDK's CloseViewBinder (not served here).
package ad.init;

import com.greedygame.core.mediation.a_2;

import ui.ads.AdActivityDelegate;
import ui.ads.AdBinding;

public class CloseViewBinder extends AdBinding {
    public CloseViewBinder(AdActivityDelegate host, a_2<?> ad) {
        super(host, ad);
    }

    @Override
    public void execute() {
    }
}
