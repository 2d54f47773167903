// Stand-in for the GreedyGame SDK's API error info (not served here).
package errors;

public class ErrorInfo {
    public final String message;
    public final int code;
    public final boolean fromNetwork;

    public ErrorInfo(String message, int code, boolean fromNetwork) {
        this.message = message;
        this.code = code;
        this.fromNetwork = fromNetwork;
    }
}
