/*
 * A queued player command applies new audio attributes to the underlying player, then recomputes
 * audio focus and re-sends the auxiliary effect. process() converts the compat attributes into the
 * player's own attribute type. Only when they differ from the current ones does it hand them to
 * the matching renderers and the audio listeners. It then settles a focus result from
 * play-when-ready and playback state, feeds that result back through updatePlayWhenReady, and
 * finally posts the stored effect id to the wrapper's handler when that id is non-zero.
 */
package androidx.media2.player;

import android.os.Handler;

import androidx.media.AudioAttributesCompat;

import audio.AudioFocusHandler;
import audio.AudioListener;
import audio.EffectReceiver;
import audio.PlayerAudioAttributes;
import util.Checks;
import util.Equality;

public class j_2 extends k_2.k_3 {
    public final k_2 player;
    public final AudioAttributesCompat audioAttributes;

    public j_2(k_2 player,
               int commandCode,
               boolean skip,
               AudioAttributesCompat audioAttributes) {
        // Because the parent is an inner class of k_2, its constructor has to be invoked through
        // the player instance; commandCode and skip pass through unchanged.
        player.super(commandCode, skip);
        this.player = player;
        this.audioAttributes = audioAttributes;
    }

    @Override
    public void process() {
        h0_2 wrapper = player.wrapper;
        AudioAttributesCompat audioAttributes = this.audioAttributes;
        int focusResult = 1;
        // Set before comparing, so the flag is true even when the attributes turn out to be
        // unchanged.
        wrapper.hasAudioAttributes = true;
        androidx.media2.exoplayer.external.l_2 exoPlayer = wrapper.exoPlayer;
        int contentType = audioAttributes.d();
        int flags = audioAttributes.a.a();
        int usage = audioAttributes.b();
        PlayerAudioAttributes attributes = new PlayerAudioAttributes(contentType, flags, usage, null);
        exoPlayer.verifyApplicationThread();
        if (!Equality.areEqual(exoPlayer.audioAttributes, attributes)) {
            exoPlayer.audioAttributes = attributes;
            for (androidx.media2.exoplayer.external.k_2 renderer : exoPlayer.renderers) {
                // Only renderers reporting track type 1 get a type-3 message carrying the new
                // attributes; each renderer gets its own message.
                if (renderer.getTrackType() == 1) {
                    androidx.media2.exoplayer.external.j_2 message = exoPlayer.playerImpl.createMessage(renderer);
                    message.setType(3);
                    // The payload may only be set while the message is unsent; checkState fails
                    // otherwise.
                    Checks.checkState(!message.isSent);
                    message.payload = attributes;
                    message.send();
                }
            }
            // Listeners hear about the attributes only when they actually changed.
            for (AudioListener listener : exoPlayer.audioListeners) {
                listener.onAudioAttributesChanged(attributes);
            }
        }
        AudioFocusHandler focusHandler = exoPlayer.audioFocusHandler;
        boolean playWhenReady = exoPlayer.getPlayWhenReady();
        int playbackState = exoPlayer.getPlaybackState();
        // Works out the focus result for the current play state.
        focus: {
            // If focus attributes were held, they are cleared and gain reset to 0. With
            // play-when-ready in state 2 or 3 focus is requested at once, and the rest of the
            // block is skipped.
            if (!Equality.areEqual(focusHandler.focusAttributes, null)) {
                focusHandler.focusAttributes = null;
                focusHandler.focusGain = 0;
                Checks.checkArgument(true, "Automatic handling of audio focus is only available for USAGE_MEDIA and USAGE_GAME.");
                if (playWhenReady && (playbackState == 2 || playbackState == 3)) {
                    focusResult = focusHandler.requestAudioFocus();
                    break focus;
                }
            }
            // Otherwise state 1 leaves 1 when playing is wanted and gives -1 when not; any other
            // state requests focus if playing is wanted and gives -1 if not. For example, paused
            // in state 3 yields -1.
            if (playbackState == 1) {
                if (!playWhenReady) {
                    focusResult = -1;
                }
            } else if (playWhenReady) {
                focusResult = focusHandler.requestAudioFocus();
            } else {
                focusResult = -1;
            }
        }
        // The current play-when-ready value is applied again together with the focus result worked
        // out above.
        exoPlayer.updatePlayWhenReady(exoPlayer.getPlayWhenReady(), focusResult);
        int effectId = wrapper.auxEffectId;
        // A zero id skips the post; any other id is sent to the effect receiver on the wrapper's
        // handler thread.
        if (effectId != 0) {
            Handler handler = wrapper.handler;
            EffectReceiver receiver = wrapper.effectReceiver;
            handler.post(new g0_2(receiver, effectId));
        }
    }
}
