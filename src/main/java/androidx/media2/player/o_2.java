/*
 * A queued player command swaps the player's video surface for the given one, which may be null.
 * Surface callbacks are removed and the new surface is set on the player's application thread. The
 * player then reports a surface size that depends only on whether a surface was given.
 */
package androidx.media2.player;

import android.view.Surface;

public class o_2 extends k_2.k_3 {
    public final k_2 player;
    public final Surface surface;

    public o_2(k_2 player,
               int commandCode,
               boolean skip,
               Surface surface) {
        player.super(commandCode, skip);
        this.player = player;
        this.surface = surface;
    }

    @Override
    public void process() {
        h0_2 wrapper = player.wrapper;
        Surface surface = this.surface;
        androidx.media2.exoplayer.external.l_2 exoPlayer = wrapper.exoPlayer;
        exoPlayer.verifyApplicationThread();
        exoPlayer.removeSurfaceCallbacks();
        // Reported size is 0 without a surface and -1 with one.
        int size = 0;
        exoPlayer.setVideoSurfaceInternal(surface, false);
        if (surface != null) {
            size = -1;
        }
        // Width and height always receive the same value.
        exoPlayer.notifySurfaceSize(size, size);
    }
}
