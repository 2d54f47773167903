// Stand-in for the GreedyGame SDK's CloseIconView (not served here).
package ad.init;

import controller.AdController;

public class CloseIconView {
    public AdController controller;
}
