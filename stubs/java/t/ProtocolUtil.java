// Stand-in for an obfuscated library helper (package t, not served here) that MarketLoader calls: turns a 1-based state constant into its ordinal.
package t;

public final class ProtocolUtil {
    public static int ordinal(int state) {
        return state - 1;
    }
}
