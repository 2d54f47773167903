// Stand-in for media2/ExoPlayer (SessionPlayer) (library not rebuilt; plainest bodies).
package androidx.media2.common;

import java.util.List;

public class SessionPlayer {

    /** Player callback. */
    public static class a_2 {

        public void onTracksChanged(SessionPlayer player, List tracks) {
        }

        public void onPlaylistChanged(SessionPlayer player, List list, Object metadata) {
        }
    }
}
