// Stand-in for the GreedyGame SDK's tracking endpoints (not served here; placeholder hosts).
package ad.init;

public final class TrackingUrls {
    public static final String SIGNAL_URL = "http://api.adserver.example/v1.6/signals";
    public static final String INSTALL_TRACKER_URL = "http://api.adserver.example/v1.6/install";
}
