// Stand-in for a Firebase Analytics service task (library not rebuilt; does nothing).
package analytics;

public class BeginExposureTask implements Runnable {

    public BeginExposureTask(AnalyticsService service, ResultReceiver receiver) {
    }

    public BeginExposureTask(AnalyticsService service, String name) {
    }

    @Override
    public void run() {
    }
}
