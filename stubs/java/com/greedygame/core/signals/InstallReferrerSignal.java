// Stand-in for the GreedyGame SDK's InstallReferrerSignal model (not served here).
package com.greedygame.core.signals;

public class InstallReferrerSignal {
}
