// Stand-in for the GreedyGame SDK's ad-unit kinds (not served here).
package com.greedygame.core.uii;

public class a_2 {
    public enum a_3 {
        APP_OPEN, INTERSTITIAL
    }
}
