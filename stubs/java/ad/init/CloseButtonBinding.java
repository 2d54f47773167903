// Stand-in for the GreedyGame SDK's CloseButtonBinding (not served here).
package ad.init;

import com.greedygame.core.mediation.a_2;

import ui.ads.AdActivityDelegate;
import ui.ads.AdBinding;

public class CloseButtonBinding extends AdBinding {
    public CloseButtonBinding(AdActivityDelegate host, a_2<?> ad) {
        super(host, ad);
    }

    @Override
    public void execute() {
    }
}
