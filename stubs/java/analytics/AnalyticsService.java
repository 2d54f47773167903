// Stand-in for Firebase Analytics' internal measurement service (library not rebuilt; plainest bodies).
package analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class AnalyticsService {
    public Executor executor;

    public void logEvent(String origin, String name, Bundle bundle) {
    }

    public List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        return null;
    }

    public Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternalEvent) {
        return null;
    }

    public int getMaxUserProperties(String origin) {
        return 0;
    }

    public long generateEventId() {
        return 0L;
    }
}
