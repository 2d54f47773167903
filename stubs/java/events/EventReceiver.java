// Stand-in for Crashlytics' analytics event receiver (library not rebuilt).
package events;

import android.os.Bundle;

public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
