// Stand-in for Volley's AuthFailureError (not served): thrown by a request's header/body getters.
package com.android.volley;

public class AuthFailureError extends VolleyError {

    public AuthFailureError(String message) {
        super(message);
    }
}
