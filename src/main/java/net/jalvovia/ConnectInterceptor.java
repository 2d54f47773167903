/*
 * Opens or reuses a connection for the request, then passes the request on down the interceptor
 * chain with that connection attached.
 */
package net.jalvovia;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RouteException;

import okhttp3.internal.http.ExchangeCodec;
import vf.RealChain;

public final class ConnectInterceptor implements Interceptor {
    public final OkHttpClient client;


    public ConnectInterceptor(OkHttpClient client) {
        this.client = client;
    }

    /**
     * Asks the exchange for a healthy connection using the chain's timeouts and the client's retry
     * setting, builds a codec on it, and stores the codec under the pool lock. Connect failures
     * are rethrown wrapped in RouteException. The chain must be a RealChain.
     */
    @Override public Response intercept(Chain chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request;
        Exchange exchange = realChain.exchange;

        // Non-GET requests get extensive health checks on the pooled connection.
        boolean doExtensiveHealthChecks = !request.method().equals("GET");
        OkHttpClient httpClient = this.client;
        ExchangeCodec codec;
        try {
            codec = exchange.findHealthyConnection(realChain.connectTimeout, realChain.readTimeout,
                    realChain.writeTimeout, 0, httpClient.retryOnConnectionFailure(), doExtensiveHealthChecks)
                    .newCodec(httpClient, chain, exchange);
            synchronized (exchange.connectionPool) {
                exchange.codec = codec;
            }
        } catch (IOException e) {
            throw new RouteException(e);
        }
        return realChain.proceed(request, exchange, codec, exchange.connection());
    }
}
