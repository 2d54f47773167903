/*
 * A queued player command stores new playback parameters on the wrapper and pushes speed and pitch
 * to the player. A missing speed or pitch defaults to 1.0. The player is updated only when the
 * resulting parameters differ from its current ones: a pending acknowledgement is counted, message
 * 4 goes to the internal player and listeners are notified. In state 1004 the listener also
 * receives the current item and its info.
 */
package androidx.media2.player;

import androidx.media2.common.MediaItem;

import events.PlaybackParametersEvent;
import playback.SpeedParams;

public class l_2 extends k_2.k_3 {
    public final k_2 player;
    public final n0_2 playbackParams;

    public l_2(k_2 player,
               int commandCode,
               boolean skip,
               n0_2 playbackParams) {
        player.super(commandCode, skip);
        this.player = player;
        this.playbackParams = playbackParams;
    }

    @Override
    public void process() {
        h0_2 wrapper = player.wrapper;
        n0_2 playbackParams = this.playbackParams;
        wrapper.playbackParams = playbackParams;
        androidx.media2.exoplayer.external.l_2 exoPlayer = wrapper.exoPlayer;
        Float speed = playbackParams.getSpeed();
        Float pitch = playbackParams.getPitch();
        // For example, speed 1.5 with no pitch gives SpeedParams(1.5, 1.0, false).
        SpeedParams speedParams = new SpeedParams(speed != null ? speed.floatValue() : 1.0F,
                pitch != null ? pitch.floatValue() : 1.0F, false);
        exoPlayer.verifyApplicationThread();
        androidx.media2.exoplayer.external.d_2 playerImpl = exoPlayer.playerImpl;
        if (!playerImpl.playbackParameters.equals(speedParams)) {
            // The pending count is raised before the message is sent to the internal player.
            playerImpl.pendingParameterAcks++;
            playerImpl.playbackParameters = speedParams;
            playerImpl.internalPlayer.messageHandler.obtainMessage(4, speedParams).sendToTarget();
            playerImpl.notifyListeners(new PlaybackParametersEvent(speedParams));
        }
        // Only state 1004 sends a playing-info update; in other states the new parameters are just
        // stored.
        if (wrapper.getState() == 1004) {
            h0_2.Listener listener = wrapper.listener;
            MediaItem item = wrapper.getCurrentMediaItem();
            m0_2 info = wrapper.getCurrentInfo();
            ((k_2) listener).notifyPlayingInfo(item, info);
        }
    }
}
