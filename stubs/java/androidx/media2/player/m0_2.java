// Stand-in for media2/ExoPlayer (playing info) (library not rebuilt; plainest bodies).
package androidx.media2.player;

public class m0_2 {
}
