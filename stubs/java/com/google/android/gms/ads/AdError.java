// Stand-in for Google Mobile Ads AdError (not served here): an error code, message and domain.
package com.google.android.gms.ads;

/**
 * Exposes only getMessage; Google's AdError also has getCode, getDomain and getCause.
 */
public class AdError {
    final int code;
    final String message;
    final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
