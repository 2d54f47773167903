// Stand-in for GreedyGame's PriorityRequest (not served here): the Volley request behind an ApiRequest.
package api;

import com.android.volley.NetworkResponse;

public class PriorityRequest {
    public NetworkResponse networkResult;
}
