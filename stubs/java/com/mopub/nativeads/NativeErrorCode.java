// Stand-in for MoPub NativeErrorCode (not served here).
package com.mopub.nativeads;

public enum NativeErrorCode {
    NETWORK_NO_FILL
}
