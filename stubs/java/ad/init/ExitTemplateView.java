// Stand-in for the GreedyGame SDK's ExitTemplateView (not served here).
package ad.init;

import controller.AdController;

public class ExitTemplateView {
    public AdController controller;
}
