// Stand-in for the GreedyGame SDK's AdAvailableSignal model (not served here).
package com.greedygame.core.signals;

public class AdAvailableSignal {
}
