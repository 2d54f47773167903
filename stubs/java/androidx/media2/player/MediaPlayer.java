// Stand-in for media2/ExoPlayer (MediaPlayer) (library not rebuilt; plainest bodies).
package androidx.media2.player;

import androidx.media2.common.SessionPlayer;

public class MediaPlayer extends SessionPlayer {

    /** A callback notification sent to one player callback. */
    public interface j0_2 {
        void e(SessionPlayer.a_2 callback);
    }

    /** Holder of the outer player for track notifications. */
    public static class e0_2 {
        public MediaPlayer this$0;
    }
}
