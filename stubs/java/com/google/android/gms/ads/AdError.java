// Stand-in for Google Mobile Ads AdError (not served here): an error code, message and domain.
package com.google.android.gms.ads;

public class AdError {
    /** The error code. */
    public final int a;
    /** The error message. */
    public final String b;
    final String domain;

    public AdError(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + a + ", message=" + b + ", domain=" + domain + "}";
    }
}
