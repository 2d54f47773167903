// Stand-in for Volley's VolleyLog (not served): logging under a tag.
package com.android.volley;

import android.util.Log;

public class VolleyLog {

    /** Logs an error message under the tag. */
    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
