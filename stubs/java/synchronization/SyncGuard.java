// Stand-in for DataTransport's synchronization guard (library not rebuilt).
package synchronization;

public interface SyncGuard {

    interface CriticalSection {
        Object execute();
    }
}
