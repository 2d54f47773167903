// Stand-in for the MoPub SDK entry point (not served here): initialisation completes at once; holds the test switch for every MoPub ad load.
package com.mopub.common;

import android.content.Context;

public final class MoPub {
    /**
     * Test switch for all MoPub stand-ins, false by default: when true, every load delivers a test
     * ad instead of answering NO_FILL / NETWORK_NO_FILL. Only tests set it.
     */
    public static boolean testFill = false;

    private static boolean initialized;

    private MoPub() {
    }

    public static boolean isSdkInitialized() {
        return initialized;
    }

    /** Completes at once and tells the listener. */
    public static void initializeSdk(Context context, SdkConfiguration configuration,
            SdkInitializationListener listener) {
        // The listener runs synchronously inside this call, unlike MoPub, which initialises in the
        // background and calls back later.
        initialized = true;
        if (listener != null) listener.onInitializationFinished();
    }
}
