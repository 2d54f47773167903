/*
 * HurlStack variant whose connections follow HTTP redirects; the dispatcher passed to the
 * constructor is not stored.
 */
package network;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class RedirectingConnection extends HurlStack {

    public RedirectingConnection(RequestDispatcher dispatcher) {

    }

    @Override
    public HttpURLConnection createConnection(URL requestUrl) throws IOException {
        HttpURLConnection conn = super.createConnection(requestUrl);
        // Turns on redirect following for this connection only, leaving the global default
        // unchanged.
        conn.setInstanceFollowRedirects(true);
        return conn;
    }
}
