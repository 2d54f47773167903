// Stand-in for Volley's Volley (not served): builds and starts a request queue.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {

    public static RequestQueue newRequestQueue(Context context) {
        return newRequestQueue(context, null);
    }

    /** A started queue sending through the given stack (a plain HurlStack when null). */
    public static RequestQueue newRequestQueue(Context context, HurlStack stack) {
        // The context goes unused; Volley uses it to place its disk cache.
        RequestQueue queue = new RequestQueue(stack != null ? stack : new HurlStack());
        queue.start();
        return queue;
    }
}
