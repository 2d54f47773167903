// Stand-in for the GreedyGame SDK's bid request model (not served here).
package com.greedygame.core.models.core;

public class BidModel {
}
