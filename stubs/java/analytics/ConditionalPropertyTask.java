// Stand-in for a Firebase Analytics service task (library not rebuilt; does nothing).
package analytics;

import android.os.Bundle;

public class ConditionalPropertyTask implements Runnable {

    public ConditionalPropertyTask(AnalyticsService service, ResultReceiver receiver) {
    }

    public ConditionalPropertyTask(AnalyticsService service, Bundle bundle) {
    }

    @Override
    public void run() {
    }
}
