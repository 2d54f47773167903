// Stand-in for MoPub SdkInitializationListener (not served here).
package com.mopub.common;

public interface SdkInitializationListener {
    void onInitializationFinished();
}
