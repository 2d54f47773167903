// Stand-in for Kotlin-style null checks used by the GreedyGame SDK (not served here).
package util;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
