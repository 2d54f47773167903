// Stand-in for the GreedyGame SDK's partner model (not served here).
package com.greedygame.core.network.model.responses;

public class Partner {
    public String fillType;
}
