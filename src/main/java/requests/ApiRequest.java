/*
 * Volley request that sends a JSON body built from JsonParams and headers from a ParamMap, and
 * hands the raw response bytes to a success listener. The constructor fixes the retry policy and
 * turns caching off. parseNetworkResponse wraps the bytes with a cache entry parsed from the
 * response headers, and deliverResponse passes them to the listener when one is set.
 */
package requests;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import com.greedygame.android.commons.utilities.Logger;

import network.JsonParams;
import network.ParamMap;

import java.util.Map;

public class ApiRequest extends Request<byte[]> {

  /**
   * Reported only for POST; other methods report a form-encoded content type.
   */
  public static final String CONTENT_TYPE =
      String.format("application/json; charset=%s", "utf-8");

  public final Response.Listener<byte[]> listener;
  public JsonParams body;
  public ParamMap headers;

  public Request.Priority priority = Request.Priority.NORMAL;

  public ApiRequest(int method, String url, final Response.Listener<byte[]> listener,
      Response.ErrorListener errorListener) {

    super(method, url, errorListener);
    this.listener = listener;

    // Initial timeout of 30000 ms, zero retries and a backoff multiplier of 1.2, so a request gets
    // a single attempt.
    setRetryPolicy(new DefaultRetryPolicy(30000, 0,1.2f));
    setShouldCache(false);

    body = new JsonParams();
    headers = new ParamMap();
  }

  @Override public Response<byte[]> parseNetworkResponse(NetworkResponse response) {

    byte[] data = response.data;
    Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);

    return Response.success(data, entry);

  }

  @Override public void deliverResponse(final byte[] response) {
    Response.Listener<byte[]> responseListener = listener;
    if (responseListener != null) {
      Logger.d("ApiRqst", "Network Request completed successfully");
      responseListener.onResponse(response);
    }
  }

  @Override public Request.Priority getPriority() {
    return priority;
  }

  /**
   * Returns the ParamMap's params; the constructor starts headers empty.
   */
  @Override public Map getHeaders() throws AuthFailureError {

    return headers.getParams();
  }

  @Override public byte[] getPostBody() {
    return getBody();
  }

  @Override public byte[] getBody() {
    // A null body sends no body; otherwise the JSON text is encoded with the platform default
    // charset, since getBytes is called without one.
    return body == null ? null : body.toJson().toString().getBytes();
  }

  @Override public Map<String, String> getParams() {
    return body.getParams();
  }

  @Override public String getBodyContentType() {
    return getMethod() == Method.POST ? CONTENT_TYPE
        : "application/x-www-form-urlencoded; charset=UTF-8";
  }
}
