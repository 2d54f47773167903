// Stand-in for media2/ExoPlayer (player config) (library not rebuilt; plainest bodies).
package androidx.media2.player;

public class p0_2 {
}
