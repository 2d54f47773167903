// Stand-in for Google Mobile Ads LoadAdError (not served here): the error a failed ad load reports.
package com.google.android.gms.ads;

/**
 * Has no getResponseInfo, unlike Google's LoadAdError.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public String getDomain() {
        return domain;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
