// Stand-in for the GreedyGame SDK's UiiClickSignal model (not served here).
package com.greedygame.core.signals;

public class UiiClickSignal {
}
