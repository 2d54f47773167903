// Stand-in for the GreedyGame SDK's ad error (not served here): a code and a message.
package errors;

public class GgAdError {
    /** Code the stand-ins use for "no fill". */
    public static final int NO_FILL = 204;

    public final int code;
    public final String message;

    public GgAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "GgAdError(code=" + code + ", message=" + message + ")";
    }
}
