// Stand-in for the GreedyGame SDK's tracker request (not served here): sends nothing.
package ad.init;

import java.util.Map;

public class TrackingRequest {
    public final String url;

    /** Kotlin default-arguments form: (url, headers, callback, mask). */
    public TrackingRequest(String url, Map<String, String> headers, Object callback, int mask) {
        this.url = url;
    }

    public void send() {
    }
}
