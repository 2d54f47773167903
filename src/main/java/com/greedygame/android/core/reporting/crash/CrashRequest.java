package com.greedygame.android.core.reporting.crash;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Crash upload request. Its listener must be a CrashReporterService, since both outcomes cast to
 * it.
 */
public class CrashRequest extends Request<byte[]> {
    public static final String CONTENT_TYPE_JSON =
            String.format("application/json; charset=%s", "utf-8");

    public final HashMap<String, String> headers;
    public Request.Priority priority = Request.Priority.NORMAL;
    public final String body;

    public CrashListener listener;

    /**
     * The start id of the intent that queued this crash; stopping with it leaves a service that has
     * later crash files queued running.
     */
    public final int startId;

    public CrashRequest(final String body, final HashMap<String, String> params, CrashListener listener, int startId) {
        // On error the service is stopped unless later crash files were queued; a listener of
        // another type fails here with ClassCastException.
        super(Method.POST, "http://api.adsdk.example/v1.6/signals/sdk/crash", new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                ((CrashReporterService) listener).stopSelf(startId);
            }
        });

        // The params map is kept as the headers field and returned unchanged from getHeaders().
        this.body = body;
        setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.2f));
        setShouldCache(false);
        this.headers = params;
        this.listener = listener;
        this.startId = startId;


    }

    @Override
    public Response<byte[]> parseNetworkResponse(NetworkResponse response) {
        byte[] responseData = response.data;

        Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(response);

        return Response.success(responseData, cacheEntry);
    }

    @Override
    public void deliverResponse(byte[] response) {
        ((CrashReporterService) listener).stopSelf(startId);
    }

    @Override
    public Request.Priority getPriority() {
        return priority;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers;
    }

    @Override
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public byte[] getBody() {
        // Encoded with the platform default charset, which is UTF-8 on Android and matches the
        // declared content type.
        return body.getBytes();
    }

    @Override
    public String getBodyContentType() {
        // The JSON content type is used only for POST.
        return getMethod() == Method.POST ? CONTENT_TYPE_JSON : "application/x-www-form-urlencoded; charset=UTF-8";
    }

    // Implemented by the service that is stopped once the request finishes
    public interface CrashListener {
    }

}
