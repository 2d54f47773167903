// Stand-in for the GreedyGame SDK's log-tag helper (not served here).
package z;

public final class a_2 {
    /** The log tag of an object: its class's simple name. */
    public static String h(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
