// Stand-in for Volley's Request (not served): one HTTP request, its error listener and retry policy.
package com.android.volley;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.Map;

public abstract class Request<T> {

    /** Request methods: GET is sent without a body, POST with getBody(). */
    public interface Method {
        /**
         * Only GET and POST exist here; Volley also defines PUT, DELETE, HEAD and others, and
         * HurlStack here sends any non-POST as GET.
         */
        int GET = 0;
        int POST = 1;
    }

    /**
     * Volley also has LOW, HIGH and IMMEDIATE; the queue here ignores priority and serves requests
     * in adding order.
     */
    public enum Priority {
        NORMAL
    }

    private final int method;
    private final String url;
    private final Response.ErrorListener errorListener;

    /** The queue the request was added to. */
    public RequestQueue requestQueue;
    /** Order of adding, set by the queue. */
    public int sequence;
    public boolean shouldCache = true;
    /** The retry policy: timeout per attempt and number of retries. */
    private DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(2500, 1, 1f);

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    public int getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /** Debug marker of the request's progress; nothing is recorded here. */
    public void addMarker(String tag) {
    }

    public void setRetryPolicy(DefaultRetryPolicy retryPolicy) {
        this.retryPolicy = retryPolicy;
    }

    public DefaultRetryPolicy getRetryPolicy() {
        return retryPolicy;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public Priority getPriority() {
        return Priority.NORMAL;
    }

    public Map<String, String> getHeaders() throws AuthFailureError {
        return Collections.emptyMap();
    }

    /** Form fields sent as the body by the default getBody(); null sends none. */
    protected Map<String, String> getParams() throws AuthFailureError {
        return null;
    }

    public String getBodyContentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    /** The body: getParams() form-encoded in UTF-8, or null without params. */
    public byte[] getBody() throws AuthFailureError {
        Map<String, String> params = getParams();
        if (params == null || params.isEmpty()) {
            return null;
        }
        StringBuilder encoded = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (encoded.length() > 0) {
                    encoded.append('&');
                }
                // A null key or value fails with NullPointerException here, where Volley throws
                // IllegalArgumentException.
                encoded.append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
            return encoded.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    public byte[] getPostBody() throws AuthFailureError {
        return getBody();
    }

    /** Turns the raw response into the listener's type; runs off the main thread. */
    protected abstract Response<T> parseNetworkResponse(NetworkResponse response);

    /** Hands the parsed response to the listener; runs on the main thread. */
    protected abstract void deliverResponse(T response);

    /** Hands an error to the error listener, if any; runs on the main thread. */
    public void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
