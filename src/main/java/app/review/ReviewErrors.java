/*
 * Static lookup tables, filled once when the class loads, that turn review-flow error codes into a
 * readable message and a constant name.
 */
package app.review;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrors {

    /* Error code to readable message. */
    public static final Map<Integer, String> errorMessages = new HashMap();

    /* Error code to constant name. */
    public static final Map<Integer, String> errorNames = new HashMap();

    static {
        // Only -1 and -2 are entered, so a lookup of any other code returns null from either map.
        errorMessages.put(-1, "The Play Store app is either not installed or not the official version.");
        errorMessages.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        errorNames.put(-1, "PLAY_STORE_NOT_FOUND");
        errorNames.put(-2, "INVALID_REQUEST");
    }
}
