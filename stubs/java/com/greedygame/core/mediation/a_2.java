// Stand-in for the GreedyGame SDK's mediated ad wrapper (not served here).
package com.greedygame.core.mediation;

public class a_2<T> {
}
