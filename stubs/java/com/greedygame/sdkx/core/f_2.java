// Stand-in for the GreedyGame SDK's template view (not served here).
package com.greedygame.sdkx.core;

import controller.AdController;

public class f_2 {
    public AdController controller;

    public static void e(f_2 template) {
    }
}
