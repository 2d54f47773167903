// Stand-in for a Firebase Analytics service task (library not rebuilt; does nothing).
package analytics;

public class ScreenClassTask implements Runnable {

    public ScreenClassTask(AnalyticsService service, ResultReceiver receiver) {
    }

    @Override
    public void run() {
    }
}
