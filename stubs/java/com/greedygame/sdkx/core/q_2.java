// Stand-in for the GreedyGame SDK's partner kinds (not served here).
package com.greedygame.sdkx.core;

import com.greedygame.core.network.model.responses.Partner;

public enum q_2 {
    S2S;

    public static final a_2 p = new a_2();

    public static final class a_2 {
        /** Every partner is treated as the SDK's own (server-to-server) ads here. */
        public q_2 a(Partner partner) {
            return S2S;
        }
    }
}
