// Stand-in for the Google Mobile Ads internal logger (not served here): writes to Logcat.
package a6;

import android.util.Log;

public final class g0_2 {

    private g0_2() {
    }

    /** Logs an error. */
    public static void g(String message, Throwable t) {
        Log.e("Ads", message, t);
    }

    /** Logs a warning. */
    public static void j(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
