// Stand-in for an older OkHttp Exchange: okhttp 4's finds connections elsewhere and keeps these
// members internal (library not rebuilt; plainest bodies).
package net.jalvovia;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.http.ExchangeCodec;

public class Exchange {
    public Object connectionPool;
    public ExchangeCodec codec;

    public RealConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout,
            int pingInterval, boolean retryOnConnectionFailure, boolean doExtensiveHealthChecks)
            throws IOException {
        return null;
    }

    public RealConnection connection() {
        // Returns null, where OkHttp's Exchange returns the connection its codec runs on.
        return null;
    }

    /** The pooled connection the exchange runs on. */
    public static class RealConnection {

        public ExchangeCodec newCodec(OkHttpClient client, Interceptor.Chain chain, Exchange exchange) {
            return null;
        }
    }
}
