// Stand-in for media2/ExoPlayer (ExoPlayer Assertions) (library not rebuilt; plainest bodies).
package util;

/**
 * Neither method throws; ExoPlayer's throw when the expression is false.
 */
public class Checks {

    public static void checkState(boolean expression) {
    }

    public static void checkArgument(boolean expression, Object message) {
    }
}
