// Stand-in for a Firebase Analytics service task (library not rebuilt; does nothing).
package analytics;

public class EndExposureTask implements Runnable {

    public EndExposureTask(AnalyticsService service, ResultReceiver receiver) {
    }

    public EndExposureTask(AnalyticsService service, String name) {
    }

    @Override
    public void run() {
    }
}
