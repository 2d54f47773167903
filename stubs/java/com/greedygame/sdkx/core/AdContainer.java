// Stand-in for the GreedyGame SDK's ad container (not served here).
package com.greedygame.sdkx.core;

import com.greedygame.core.network.model.responses.Ad;

public class AdContainer {
    public final Ad ad;

    public AdContainer(Ad ad, boolean a, boolean b, boolean c, boolean d, int e) {
        this.ad = ad;
    }
}
