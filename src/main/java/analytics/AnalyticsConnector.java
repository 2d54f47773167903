/*
 * Starts each connector with an empty signal source, an empty handler list and a default event
 * sink, then registers an availability handler with the deferred analytics service. The source and
 * sink are volatile, so a new value written to either by another thread is seen by readers on any
 * thread.
 */
package analytics;

import java.util.ArrayList;
import java.util.List;

import defaults.DefaultEventSink;
import com.google.firebase.inject.Deferred;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import measurement.AnalyticsService;
import providers.DeferredProvider;
import sources.EmptySignalSource;
import sources.SignalHandler;
import sources.SignalSource;

/**
 * Holds the analytics dependencies and registers for the deferred analytics service.
 */
public class AnalyticsConnector {

    public final Deferred<AnalyticsService> provider;
    public volatile SignalSource signalProvider;
    public final List<SignalHandler> handlers;
    public volatile AnalyticsEventLogger sink;

    public AnalyticsConnector(Deferred<AnalyticsService> provider) {
        this.provider = provider;
        this.signalProvider = new EmptySignalSource();
        this.handlers = new ArrayList<>();
        this.sink = new DefaultEventSink(1);

        // Registration runs only after every field is set, so the handler, which receives this
        // connector, never finds them unassigned. The provider must be a DeferredProvider, or the
        // cast throws ClassCastException.
        AvailabilityHandler listener = new AvailabilityHandler(this, 1);
        ((DeferredProvider) provider).whenAvailable(listener);
    }
}
