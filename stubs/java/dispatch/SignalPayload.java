// Stand-in for the GreedyGame SDK's signal payload (not served here).
package dispatch;

public class SignalPayload {
    public final Object signal;
    public final Class<?> type;

    public SignalPayload(Object signal, Class<?> type) {
        this.signal = signal;
        this.type = type;
    }
}
