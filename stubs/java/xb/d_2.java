// Stand-in for the GreedyGame SDK's logger (not served here).
package xb;

import android.util.Log;

public final class d_2 {
    /** Debug. */
    public static void a(String tag, String message) {
        Log.d(e(tag), message);
    }

    /** Error. */
    public static void b(String tag, String message, Throwable throwable) {
        Log.e(e(tag), message, throwable);
    }

    /** Warning. */
    public static void c(String tag, String message) {
        Log.w(e(tag), message);
    }

    /** The log tag for a short tag. */
    public static String e(String tag) {
        return "GG[" + tag + "]";
    }
}
