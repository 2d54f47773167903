// Stand-in for the GreedyGame SDK's ImpressionSignal model (not served here).
package com.greedygame.core.signals;

public class ImpressionSignal {
}
