/*
 * Lazily created process-wide session that implements TrackingListener and StateMonitor.Listener.
 * It holds a SessionRegistry, a TrackingProvider, a volume starting at 0, and a Factory and Timer.
 */
package measurement;

import common.Factory;
import tracking.TrackingListener;
import tracking.TrackingProvider;
import util.Timer;

public class MeasurementSession implements TrackingListener, StateMonitor.Listener {
    public static MeasurementSession instance;
    public SessionRegistry registry;
    public TrackingProvider provider;
    public float volume  = 0;
    public final Factory factory;
    public final Timer timer;

    public MeasurementSession(Factory factory, Timer timer) {
        this.factory = factory;
        this.timer = timer;
    }

    /**
     * Builds the instance on the first call with Timer(1) and Factory(3), then returns that same
     * instance on later calls.
     */
    public static MeasurementSession getInstance() {
        if (instance == null) {
            Timer timer = new Timer(1);
            Factory factory = new Factory(3);
            instance = new MeasurementSession(factory, timer);
        }
        return instance;
    }
}
