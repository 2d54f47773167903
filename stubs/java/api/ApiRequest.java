// Stand-in for GreedyGame's ApiRequest call object (not served here): what j0_2's response handler calls on it.
package api;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

public class ApiRequest {
    public PriorityRequest priorityRequest;

    public void handleResponse(ApiRequest request, byte[] body, NetworkResponse response) {
    }

    public void handleError(ApiRequest request, VolleyError error, NetworkResponse response) {
    }
}
