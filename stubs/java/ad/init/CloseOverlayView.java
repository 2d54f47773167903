// Stand-in for the GreedyGame SDK's CloseOverlayView (not served here).
package ad.init;

import controller.AdController;

public class CloseOverlayView {
    public AdController controller;
}
