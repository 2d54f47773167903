// Stand-in for Volley's StringRequest (not served): a request whose response is the body as text.
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.nio.charset.Charset;

public class StringRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public StringRequest(int method, String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    /** Decodes the body with the charset of its Content-Type, UTF-8 when none is named. */
    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // With no charset named this gives UTF-8, unlike Volley's StringRequest, which falls back
        // to ISO-8859-1.
        String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
        String parsed = new String(response.data, Charset.forName(charset));
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
