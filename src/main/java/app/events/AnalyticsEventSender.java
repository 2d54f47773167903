/*
 * Implements MeasurementApi by forwarding every call to one AnalyticsService. Some methods call
 * the service directly and return its result on the caller's thread. The rest wrap the call in a
 * task and hand it to the service's executor. Setters and exposure calls submit a task built from
 * their argument and return at once. The four string getters instead build the task around a fresh
 * ResultReceiver and read the answer back from that receiver. Each task class plays both roles,
 * chosen by which constructor is used.
 */
package app.events;

import android.os.Bundle;

import analytics.AnalyticsService;
import analytics.BeginExposureTask;
import analytics.ClearPropertyTask;
import analytics.ConditionalPropertyTask;
import analytics.EndExposureTask;
import analytics.ResultReceiver;
import analytics.ScreenClassTask;

import java.util.List;
import java.util.Map;

import measurement.MeasurementApi;

/**
 * This class forwards the analytics calls to {@link AnalyticsService}
 */
public final class AnalyticsEventSender implements MeasurementApi {
    /**
     * Shared by every method, both for its direct calls and for its executor field.
     */
    public final AnalyticsService service;

    public AnalyticsEventSender(AnalyticsService service) {
        this.service = service;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        service.logEvent(origin, name, bundle);
    }

    @Override
    public final List<Bundle> getConditionalUserProperties(String origin, String prefix) {
        return service.getConditionalUserProperties(origin, prefix);
    }

    @Override
    public final String getCurrentScreenName() {
        ResultReceiver receiver = new ResultReceiver();
        // The task gets the same receiver the next line reads, so the value returned comes only
        // from this call's task.
        service.executor.execute(new EndExposureTask(service, receiver));
        // The 500L argument goes to getString and its result is returned unchanged;
        // getCachedAppInstanceId passes 50L instead.
        return receiver.getString(500L);
    }

    @Override
    public final String getGmpAppId() {
        ResultReceiver receiver = new ResultReceiver();
        service.executor.execute(new BeginExposureTask(service, receiver));
        return receiver.getString(500L);
    }

    @Override
    public final String getCachedAppInstanceId() {
        ResultReceiver receiver = new ResultReceiver();
        service.executor.execute(new ConditionalPropertyTask(service, receiver));
        return receiver.getString(50L);
    }

    @Override
    public final String getCurrentScreenClass() {
        ResultReceiver receiver = new ResultReceiver();
        service.executor.execute(new ScreenClassTask(service, receiver));
        return receiver.getString(500L);
    }

    @Override
    public final Map<String, Object> getUserProperties(String origin,
                                 String prefix,
                                 boolean includeInternalEvent) {
        return service.getUserProperties(origin, prefix, includeInternalEvent);
    }

    @Override
    public final void setConditionalUserProperty(Bundle conditionalUserParamBundle) {
        // Only submits the task, so the caller gets no result and is not told when or whether the
        // property is set.
        service.executor.execute(new ConditionalPropertyTask(service, conditionalUserParamBundle));
    }

    @Override
    public final void beginAdUnitExposure(String condition) {
        service.executor.execute(new BeginExposureTask(service, condition));
    }

    @Override
    public final int getMaxUserProperties(String condition) {
        return service.getMaxUserProperties(condition);
    }

    @Override
    public final long generateEventId() {
        return service.generateEventId();
    }

    @Override
    public final void clearConditionalUserProperty(String origin, String name, Bundle bundle) {
        service.executor.execute(new ClearPropertyTask(service, origin, name, bundle));
    }

    @Override
    public final void endAdUnitExposure(String sessionName) {
        service.executor.execute(new EndExposureTask(service, sessionName));
    }
}
