// Stand-in for Volley's DefaultRetryPolicy (not served): timeout per attempt, retries and backoff.
package com.android.volley;

public class DefaultRetryPolicy {
    private final int maxNumRetries;
    private final float backoffMultiplier;
    private int currentTimeoutMs;
    private int currentRetryCount;

    /**
     * @param initialTimeoutMs timeout of the first attempt (connect and read)
     * @param maxNumRetries retries after the first attempt fails
     * @param backoffMultiplier each retry's timeout grows by this share of the previous one
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeoutMs = initialTimeoutMs;
        this.maxNumRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    public int getCurrentTimeout() {
        return currentTimeoutMs;
    }

    /** Counts one retry and grows the timeout; throws the error when no retry is left. */
    public void retry(VolleyError error) throws VolleyError {
        currentRetryCount++;
        currentTimeoutMs += (int) (currentTimeoutMs * backoffMultiplier);
        if (currentRetryCount > maxNumRetries) {
            throw error;
        }
    }
}
