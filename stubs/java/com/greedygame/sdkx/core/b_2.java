// Stand-in for the GreedyGame SDK's mediated ad base (not served here).
package com.greedygame.sdkx.core;

import com.greedygame.core.mediation.a_2;

import ui.ads.AdProvider;

public class b_2 implements AdProvider {
    @Override
    public a_2<?> getAd() {
        return null;
    }
}
