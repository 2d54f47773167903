// Stand-in for the GreedyGame SDK's unit config (not served here).
package com.greedygame.core.ad.models;

public class UnitConfig {
    public String unitId;
}
