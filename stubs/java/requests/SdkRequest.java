// Stand-in for GreedyGame's SdkRequest base (not served here): send() turns it into the SDK's ApiRequest and hands that to the shared RequestDispatcher.
package requests;

import android.net.Uri;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;

import network.JsonParams;
import network.ParamMap;
import network.RequestDispatcher;

public abstract class SdkRequest {
    public abstract Uri getUrl();

    public abstract DefaultRetryPolicy getRetryPolicy();

    public abstract int getMethod();

    public abstract void addHeaders(ParamMap pm);

    public abstract void addParams(JsonParams j);

    public abstract void deliverResponse(byte[] response);

    public abstract void onErrorResponse(VolleyError error);

    public void send() {
        ApiRequest request = new ApiRequest(getMethod(), String.valueOf(getUrl()), this::deliverResponse, this::onErrorResponse);
        addHeaders(request.headers);
        addParams(request.body);
        request.setRetryPolicy(getRetryPolicy());
        RequestDispatcher.InstanceHolder.INSTANCE.addRequest(request);
    }
}
