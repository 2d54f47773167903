// Stand-in for the GreedyGame SDK's ExitButtonView (not served here).
package ad.init;

import controller.AdController;

public class ExitButtonView {
    public AdController controller;
}
