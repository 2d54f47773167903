// Stand-in for the GreedyGame SDK's request callback (not served here).
package ad.init;

import http.Response;
import network.Request;

public interface ResponseCallback<Q, R> {
    void onRequestFailed(Request<Q, R> call, Response response, Throwable t);

    void onRequestSuccess(Request<Q, R> call, Response response);
}
