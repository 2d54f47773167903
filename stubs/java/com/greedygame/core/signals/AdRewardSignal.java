// Stand-in for the GreedyGame SDK's AdRewardSignal model (not served here).
package com.greedygame.core.signals;

public class AdRewardSignal {
}
