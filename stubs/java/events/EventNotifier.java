// Stand-in for the GreedyGame SDK's event notifier (not served here).
package events;

public class EventNotifier {
    public interface Listener {
        void onEvent();
    }
}
