// Stand-in for a Firebase Analytics service task (library not rebuilt; does nothing).
package analytics;

import android.os.Bundle;

public class ClearPropertyTask implements Runnable {

    public ClearPropertyTask(AnalyticsService service, String origin, String name, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
