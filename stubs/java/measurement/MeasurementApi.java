// Stand-in for Firebase Analytics' measurement API (library not rebuilt).
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void logEvent(String origin, String name, Bundle bundle);

    List<Bundle> getConditionalUserProperties(String origin, String prefix);

    String getCurrentScreenName();

    String getGmpAppId();

    String getCachedAppInstanceId();

    String getCurrentScreenClass();

    Map<String, Object> getUserProperties(String origin, String prefix, boolean includeInternalEvent);

    void setConditionalUserProperty(Bundle bundle);

    void beginAdUnitExposure(String name);

    int getMaxUserProperties(String origin);

    long generateEventId();

    void clearConditionalUserProperty(String origin, String name, Bundle bundle);

    void endAdUnitExposure(String name);
}
