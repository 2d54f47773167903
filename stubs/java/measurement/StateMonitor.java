// Stand-in for the OMID-like SDK's device state monitor (library not rebuilt).
package measurement;

public class StateMonitor {

    public interface Listener {
    }
}
