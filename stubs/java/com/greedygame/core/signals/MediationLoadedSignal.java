// Stand-in for the GreedyGame SDK's MediationLoadedSignal model (not served here).
package com.greedygame.core.signals;

public class MediationLoadedSignal {
}
