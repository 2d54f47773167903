/*
 * Runnable that loads a stored URL into a stored WebView when run; the JsBridge constructor
 * argument is not stored.
 */
package measurement;

import android.webkit.WebView;

public class LoadUrlTask implements Runnable {

    public final WebView webView;

    public final String url;

    public LoadUrlTask(JsBridge jsBridge, WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public void run() {
        webView.loadUrl(url);
    }
}
