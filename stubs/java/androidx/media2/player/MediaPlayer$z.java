// Stand-in for media2/ExoPlayer (a MediaPlayer inner class as the code names it) (library not rebuilt; plainest bodies).
package androidx.media2.player;

public class MediaPlayer$z {
    public MediaPlayer this$0;
}
