// Stand-in for Crashlytics' default analytics event logger (library not rebuilt).
package defaults;

import events.EventSink;

public class DefaultEventSink implements EventSink {

    public DefaultEventSink(int kind) {
    }
}
