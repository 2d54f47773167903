/*
 * Builds a javascript: URL that calls a named omidBridge function, guarded by a check that
 * window.omidBridge is defined, and loads it into a WebView. publishMediaEvent only picks the
 * argument list and passes it to executeFunction. Loading is posted to the WebView's handler when
 * the caller runs on a different looper; otherwise it happens on the current thread.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;

public class JsBridge {
    public static JsBridge instance = new JsBridge();

    public void executeFunction(WebView webView, String functionName, Object... args) {
        String message;

        if (webView != null) {
            StringBuilder sb = new StringBuilder(128);
            sb.append("javascript: if(window.omidBridge!==undefined){omidBridge.");
            sb.append(functionName);
            sb.append("(");

            if (args.length > 0) {
                for (Object value : args) {
                    if (value != null) {
                        if (value instanceof String) {
                            // JSON objects are passed as-is, plain strings are quoted
                            String s = value.toString();
                            if (s.startsWith("{")) {
                                sb.append(s);
                            } else {
                                sb.append('"');
                                sb.append(s);
                                sb.append('"');
                            }
                        } else {
                            sb.append(value);
                        }
                    } else {
                        sb.append('"');
                        sb.append('"');
                    }
                    sb.append(",");
                }
                // Removes the comma appended after the last argument.
                sb.setLength(sb.length() - 1);
            }

            sb.append(")}");
            message = sb.toString();

            final Handler handler = webView.getHandler();
            // With no handler, the URL is loaded directly on the calling thread.
            if (handler != null && Looper.myLooper() != handler.getLooper()) {
                handler.post(new LoadUrlTask(this, webView, message));
            } else {
                webView.loadUrl(message);
            }
        }
    }

    /**
     * A null media event is left out instead of being passed as an empty string.
     */
    public void publishMediaEvent(WebView webView, String time, JSONObject mediaEvent) {
        if (mediaEvent != null) {
            executeFunction(webView, "publishMediaEvent", time, mediaEvent);
        } else {
            executeFunction(webView, "publishMediaEvent", time);
        }
    }
}
