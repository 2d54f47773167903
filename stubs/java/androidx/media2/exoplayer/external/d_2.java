// Stand-in for media2/ExoPlayer (ExoPlayerImpl) (library not rebuilt; plainest bodies).
package androidx.media2.exoplayer.external;

import android.os.Handler;

import events.PlaybackParametersEvent;
import playback.SpeedParams;

public class d_2 {
    public SpeedParams playbackParameters;
    public int pendingParameterAcks;
    public InternalPlayer internalPlayer;

    public j_2 createMessage(k_2 target) {
        return null;
    }

    public void notifyListeners(PlaybackParametersEvent event) {
    }

    /** The player's internal playback thread side. */
    public static class InternalPlayer {
        public Handler messageHandler;
    }
}
