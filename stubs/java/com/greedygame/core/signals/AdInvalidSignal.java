// Stand-in for the GreedyGame SDK's AdInvalidSignal model (not served here).
package com.greedygame.core.signals;

public class AdInvalidSignal {
    public final long ts;
    public final String error;

    /** Kotlin default-arguments form: (ts, sessionId, advId, campaignId, status, error, mask, marker). */
    public AdInvalidSignal(long ts, String sessionId, String advId, String campaignId, String status,
                           String error, int mask, Object marker) {
        this.ts = ts;
        this.error = error;
    }
}
