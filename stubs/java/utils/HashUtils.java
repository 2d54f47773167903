// Stand-in for the GreedyGame SDK's hash utilities (not served here).
package utils;

public final class HashUtils {
    public static String hash(String value) {
        return Integer.toHexString(value.hashCode());
    }
}
