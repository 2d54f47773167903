// Stand-in for media2/ExoPlayer (ExoPlayer Renderer) (library not rebuilt; plainest bodies).
package androidx.media2.exoplayer.external;

public interface k_2 {
    int getTrackType();
}
