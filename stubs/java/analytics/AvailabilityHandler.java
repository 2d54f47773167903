// Stand-in for Crashlytics' analytics-available handler (library not rebuilt; does nothing).
package analytics;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public class AvailabilityHandler implements Deferred.DeferredHandler {

    public AvailabilityHandler(AnalyticsConnector connector, int kind) {
    }

    @Override
    public void handle(Provider provider) {
    }
}
