// Stand-in for DataTransport's dropped-event metric (library not rebuilt).
package metrics;

public class DroppedEvent {

    public enum Reason {
        MAX_RETRIES_REACHED
    }
}
