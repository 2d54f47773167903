// Stand-in for Google Mobile Ads MediaContent (not served here): test ads carry no video.
package t5;

import com.google.android.gms.ads.VideoController;

public class i_2 {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() {
        return videoController;
    }
}
