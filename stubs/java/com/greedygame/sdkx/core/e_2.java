// Stand-in for the GreedyGame SDK's MoPub mediator (not served here).
package com.greedygame.sdkx.core;

public class e_2 {
    public void m() {
    }
}
