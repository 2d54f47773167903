// Stand-in for Crashlytics' default analytics event logger (library not rebuilt).
package defaults;

import android.os.Bundle;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public class DefaultEventSink implements AnalyticsEventLogger {

    public DefaultEventSink(int kind) {
    }

    @Override
    public void logEvent(String name, Bundle params) {
    }
}
