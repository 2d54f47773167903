// Stand-in for the GreedyGame SDK's CloseTemplateView (not served here).
package ad.init;

import controller.AdController;

public class CloseTemplateView {
    public AdController controller;
}
