// Stand-in for media2/ExoPlayer (ExoPlayer Util.areEqual) (library not rebuilt; plainest bodies).
package util;

public class Equality {

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
