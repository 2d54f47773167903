/*
 * Overrides no callback, so every video event falls to the base class's empty handling; each
 * constructor only fixes the owner type and keeps nothing.
 */
package app.ads2;

import com.google.android.gms.ads.VideoController;

/**
 * Video lifecycle callbacks of the large native ad's media; the app reacts to none of them.
 */
public class LargeVideoListener extends VideoController.VideoLifecycleCallbacks {
    public LargeVideoListener(AdManager adManager) {
    }

    public LargeVideoListener(AdController adController) {
    }
}
