// Stand-in for Google Mobile Ads MediaContent (not served here): test ads carry no video.
package com.google.android.gms.ads;


public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
