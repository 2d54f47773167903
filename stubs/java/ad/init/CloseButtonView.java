// Stand-in for the GreedyGame SDK's CloseButtonView (not served here).
package ad.init;

import controller.AdController;

public class CloseButtonView {
    public AdController controller;
}
