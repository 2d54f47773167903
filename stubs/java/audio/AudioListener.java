// Stand-in for media2/ExoPlayer (ExoPlayer AudioListener) (library not rebuilt; plainest bodies).
package audio;

public interface AudioListener {
    void onAudioAttributesChanged(PlayerAudioAttributes attributes);
}
