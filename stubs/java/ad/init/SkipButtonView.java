// Stand-in for the GreedyGame SDK's SkipButtonView (not served here).
package ad.init;

import controller.AdController;

public class SkipButtonView {
    public AdController controller;
}
