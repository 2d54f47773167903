// Stand-in for media2/ExoPlayer (the player wrapper's command queue) (library not rebuilt; plainest bodies).
package androidx.media2.player;

import androidx.media2.common.MediaItem;

public class k_2 {
    public h0_2 wrapper;

    public void notifyPlayingInfo(MediaItem item, m0_2 info) {
    }

    /** A queued player command. */
    public abstract class k_3 {

        public k_3(int commandCode, boolean skip) {
        }

        public abstract void process();
    }
}
