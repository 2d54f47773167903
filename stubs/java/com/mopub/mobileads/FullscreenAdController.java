// Stand-in for MoPub FullscreenAdController (not served here): the stand-ins never build one; it does nothing.
package com.mopub.mobileads;

import android.app.Activity;

public class FullscreenAdController {
    /** The hosting activity. */
    public Activity a;
    /** The ad's data. */
    public Object d;

    /** Handles a click on the ad. */
    public void b(Activity activity, Object adData) {
    }

    public void destroy() {
    }
}
