// Stand-in for Crashlytics' analytics-available handler (library not rebuilt; does nothing).
package analytics;

import deferred.DeferredValue;
import deferred.ValueProvider;

public class AvailabilityHandler implements DeferredValue.Handler {

    public AvailabilityHandler(AnalyticsConnector connector, int kind) {
    }

    @Override
    public void handle(ValueProvider provider) {
    }
}
