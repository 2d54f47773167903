// Stand-in for DataTransport's SQLite event store (library not rebuilt; plainest bodies).
package persistence;

import android.database.sqlite.SQLiteDatabase;

import metrics.DroppedEvent;
import transport.EventContext;

public class EventStore {

    public Long getContextId(SQLiteDatabase database, EventContext context) {
        return null;
    }

    /**
     * Returns null; DataTransport's store opens its writable SQLite database.
     */
    public SQLiteDatabase getDatabase() {
        return null;
    }

    public void recordDroppedEvent(int count, DroppedEvent.Reason reason, String logSource) {
    }

    public interface DatabaseFunction {
        Object apply(Object input);
    }
}
