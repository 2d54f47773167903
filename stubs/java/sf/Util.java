// Stand-in for an older OkHttp internal Util: okhttp 4 has no NATURAL_ORDER and takes intersect's
// comparator last (library not rebuilt; plainest bodies).
package sf;

import java.util.Comparator;

public final class Util {
    public static Comparator<String> NATURAL_ORDER;

    public static String[] intersect(Comparator<? super String> comparator, String[] first, String[] second) {
        // Returns null; OkHttp's returns the items common to both arrays.
        return null;
    }
}
