// Stand-in for the GreedyGame SDK's log-tag helper (not served here).
package util;

public final class LogTags {
    public static String of(Object owner) {
        return owner.getClass().getSimpleName();
    }
}
