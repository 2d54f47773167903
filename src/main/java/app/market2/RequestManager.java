/*
 * Holds a context and builds one Volley RequestQueue on the first getRequestQueue call, then
 * returns that same queue on every later call.
 */
package app.market2;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The shared request queue of the market screen, built on first use.
 */
public class RequestManager {
    public static RequestManager instance;

    public final Context context;
    public RequestQueue requestQueue;

    public RequestManager(Context context, int unused) {
        this.context = context;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // The application context is passed, so the queue does not keep an activity alive.
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }
}
