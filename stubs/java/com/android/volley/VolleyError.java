// Stand-in for Volley's VolleyError (not served): a failed request, with the HTTP response if one came.
package com.android.volley;

public class VolleyError extends Exception {

    /** The error response from the server; null when none came (no connection, timeout). */
    public final NetworkResponse networkResponse;

    public VolleyError(String message) {
        super(message);
        networkResponse = null;
    }

    public VolleyError(NetworkResponse response) {
        // Volley's constructor sets no message; this one gives, e.g., "HTTP 404".
        super("HTTP " + response.statusCode);
        networkResponse = response;
    }

    public VolleyError(Throwable cause) {
        super(cause);
        networkResponse = null;
    }
}
