// Stand-in for media2/ExoPlayer (SimpleExoPlayer) (library not rebuilt; plainest bodies).
package androidx.media2.exoplayer.external;

import android.view.Surface;

import java.util.List;

import audio.AudioFocusHandler;
import audio.AudioListener;
import audio.PlayerAudioAttributes;

public class l_2 {
    public PlayerAudioAttributes audioAttributes;
    public k_2[] renderers;
    public d_2 playerImpl;
    public List<AudioListener> audioListeners;
    public AudioFocusHandler audioFocusHandler;

    public void verifyApplicationThread() {
    }

    public boolean getPlayWhenReady() {
        return false;
    }

    /**
     * This stub always returns 0. ExoPlayer reports states 1 to 4, so 0 matches none of them.
     */
    public int getPlaybackState() {
        return 0;
    }

    public void updatePlayWhenReady(boolean playWhenReady, int focusResult) {
    }

    public void removeSurfaceCallbacks() {
    }

    public void setVideoSurfaceInternal(Surface surface, boolean ownsSurface) {
    }

    public void notifySurfaceSize(int width, int height) {
    }
}
