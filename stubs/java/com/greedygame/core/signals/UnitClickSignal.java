// Stand-in for the GreedyGame SDK's UnitClickSignal model (not served here).
package com.greedygame.core.signals;

public class UnitClickSignal {
}
