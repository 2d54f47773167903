// Stand-in for an older OkHttp CipherSuite: okhttp 4's ORDER_BY_NAME is internal (library not rebuilt).
package rf;

import java.util.Comparator;

public final class CipherSuite {
    /**
     * Starts null; OkHttp's is a comparator.
     */
    public static Comparator<String> ORDER_BY_NAME;
}
