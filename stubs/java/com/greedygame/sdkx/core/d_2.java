// Stand-in for the GreedyGame SDK's loaded-ad holder (not served here).
package com.greedygame.sdkx.core;

import com.greedygame.core.network.model.responses.Ad;

public class d_2 {
    /** The ad. */
    public Ad p;
    /** Whether it is loaded. */
    public boolean q;

    public d_2(Ad p, boolean q) {
        this.p = p;
        this.q = q;
    }
}
