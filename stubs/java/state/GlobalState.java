// Stand-in for the GreedyGame SDK's global state (not served here).
package state;

public final class GlobalState {
    public static String iconUrl;
}
