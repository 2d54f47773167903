// Stand-in for Google Mobile Ads AdRequest (not served here; the code also names it mobileads.AdRequest, t5.AdRequest and t5.d_2).
package com.google.android.gms.ads;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
