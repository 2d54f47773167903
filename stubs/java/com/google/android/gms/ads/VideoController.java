// Stand-in for Google Mobile Ads VideoController (not served here): test ads carry no video.
package com.google.android.gms.ads;

public final class VideoController {

    /** Whether the ad has video content: never for test ads. */
    public boolean hasVideoContent() {
        return false;
    }

    /** Sets the video lifecycle callbacks. */
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    /**
     * Has none of Google's callbacks such as onVideoEnd.
     */
    public abstract static class VideoLifecycleCallbacks {
    }
}
