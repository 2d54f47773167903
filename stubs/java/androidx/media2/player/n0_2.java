// Stand-in for media2/ExoPlayer (PlaybackParams) (library not rebuilt; plainest bodies).
package androidx.media2.player;

public class n0_2 {

    public Float getSpeed() {
        return null;
    }

    public Float getPitch() {
        return null;
    }
}
