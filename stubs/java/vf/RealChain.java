// Stand-in for an older OkHttp RealInterceptorChain: okhttp 4's is final, keeps its fields internal
// and has no four-argument proceed (library not rebuilt; plainest bodies).
package vf;

import java.io.IOException;

import net.jalvovia.Exchange;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.ExchangeCodec;

public class RealChain {
    public Request request;
    public Exchange exchange;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public Response proceed(Request request, Exchange exchange, ExchangeCodec codec,
            Exchange.RealConnection connection) throws IOException {
        // Returns null; OkHttp's chain returns the next interceptor's response.
        return null;
    }
}
