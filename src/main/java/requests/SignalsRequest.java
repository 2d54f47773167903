/*
 * Describes a POST request that reports signals. It builds its URL from a fixed base, the signals
 * endpoint and the request path, and copies its own headers and JSON params into the targets it is
 * given. On success or error it only logs, and the response bytes go unused.
 */
package requests;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;

import com.greedygame.android.commons.utilities.Logger;

import network.Endpoint;
import network.JsonParams;
import network.ParamMap;
import network.RequestPath;

import java.io.File;

public class SignalsRequest extends SdkRequest {

  public Uri url;
  public final ParamMap headers;
  public final JsonParams params;

  public SignalsRequest(RequestPath requestPath, ParamMap headers, JsonParams params) {

    // File.separator joins the parts; a null requestPath leaves url null.
    this.url = requestPath != null ? Uri.parse("http://api.adserver.example/v1.6" + File.separator + Endpoint.SIGNALS+ File.separator + requestPath.value) : null;
    this.headers = headers;
    this.params = params;
  }

  @Override public void onErrorResponse(VolleyError error) {
    Logger.d("SdkEvnR", "[ERROR] Error response for Signals request: " + error.toString());
  }

  @Override public void addHeaders(ParamMap target) {

    // Null headers or params add nothing to the target.
    if (headers == null) return;
    target.addAll(headers);
  }

  @Override public void addParams(JsonParams target) {

    if (params == null) return;
    target.addAll(params);
  }

  @Override public void deliverResponse(byte[] response) {
    Logger.d("SdkEvnR", "Signals Request successful");
  }

  @Override public Uri getUrl() {
    return url;
  }

  @Override public DefaultRetryPolicy getRetryPolicy() {
    // A new policy is made on each call: 30000 ms timeout, up to three retries and a backoff
    // multiplier of 1.
    return new DefaultRetryPolicy(30000, 3, 1f);
  }

  @Override public int getMethod() {
    return Request.Method.POST;
  }
}
