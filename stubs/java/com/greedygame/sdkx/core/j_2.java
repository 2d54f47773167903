// Stand-in for the GreedyGame SDK's ad view (not served here).
package com.greedygame.sdkx.core;

import controller.AdController;

public class j_2 {
    public AdController controller;
}
