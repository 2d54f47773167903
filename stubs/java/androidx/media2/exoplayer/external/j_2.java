// Stand-in for media2/ExoPlayer (ExoPlayer PlayerMessage) (library not rebuilt; plainest bodies).
package androidx.media2.exoplayer.external;

public class j_2 {
    public boolean isSent;
    public Object payload;

    public void setType(int type) {
    }

    public void send() {
    }
}
