// Stand-in for media2/ExoPlayer (the ExoPlayer wrapper) (library not rebuilt; plainest bodies).
package androidx.media2.player;

import android.os.Handler;

import androidx.media2.common.MediaItem;

import audio.EffectReceiver;

public class h0_2 {
    public boolean hasAudioAttributes;
    public androidx.media2.exoplayer.external.l_2 exoPlayer;
    public int auxEffectId;
    public Handler handler;
    public EffectReceiver effectReceiver;
    public n0_2 playbackParams;
    public Listener listener;

    public int getState() {
        return 0;
    }

    public MediaItem getCurrentMediaItem() {
        return null;
    }

    public m0_2 getCurrentInfo() {
        return null;
    }

    public interface Listener {
    }
}
