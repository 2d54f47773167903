// Stand-in for Firebase Analytics' blocking result receiver (library not rebuilt; plainest bodies).
package analytics;

public class ResultReceiver {

    public String getString(long timeoutMillis) {
        return null;
    }
}
