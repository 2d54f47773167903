// Stand-in for Firebase's analytics connector and its listener (library not rebuilt).
package measurement;

import android.os.Bundle;

public interface AnalyticsService {

    interface MessageListener {
        void onMessage(int id, Bundle extras);
    }
}
