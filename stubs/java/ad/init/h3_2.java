// Stand-in for the GreedyGame SDK's partner switch map (not served here).
package ad.init;

import com.greedygame.sdkx.core.q_2;

public final class h3_2 {
    public static final class a_2 {
        public static final int[] $SwitchMap$com$greedygame$sdkx$core$q_2 = new int[q_2.values().length];

        static {
            $SwitchMap$com$greedygame$sdkx$core$q_2[q_2.S2S.ordinal()] = 2;
        }
    }
}
