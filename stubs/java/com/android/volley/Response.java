// Stand-in for Volley's Response (not served): a parsed result and the two listener interfaces.
package com.android.volley;

public class Response<T> {

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        /** Called on the main thread when the request failed. */
        void onErrorResponse(VolleyError error);
    }

    public final T result;
    public final Cache.Entry cacheEntry;

    private Response(T result, Cache.Entry cacheEntry) {
        this.result = result;
        this.cacheEntry = cacheEntry;
    }

    /**
     * There is no error() or isSuccess() here, unlike Volley's Response.
     */
    public static <T> Response<T> success(T result, Cache.Entry cacheEntry) {
        return new Response<>(result, cacheEntry);
    }
}
