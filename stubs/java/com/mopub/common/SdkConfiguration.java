// Stand-in for MoPub SdkConfiguration (not served here): holds nothing.
package com.mopub.common;

public class SdkConfiguration {

    SdkConfiguration() {
    }

    public static class Builder {

        public Builder(String adUnitId) {
        }

        public SdkConfiguration build() {
            return new SdkConfiguration();
        }
    }
}
