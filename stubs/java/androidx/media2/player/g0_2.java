// Stand-in for media2/ExoPlayer (the aux-effect re-attach task) (library not rebuilt; plainest bodies).
package androidx.media2.player;

import audio.EffectReceiver;

public class g0_2 implements Runnable {

    public g0_2(EffectReceiver receiver, int effectId) {
    }

    @Override
    public void run() {
    }
}
