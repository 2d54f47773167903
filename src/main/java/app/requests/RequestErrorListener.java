/*
 * One stateless INSTANCE can be shared by every request; its empty handler means errors are
 * neither logged nor retried here.
 */
package app.requests;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of the more-apps config request: a failed request changes nothing.
 */
public final class RequestErrorListener implements Response.ErrorListener {
    public static final RequestErrorListener INSTANCE = new RequestErrorListener();

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
