// Stand-in for media2/ExoPlayer (ExoPlayer AudioFocusManager) (library not rebuilt; plainest bodies).
package audio;

public class AudioFocusHandler {
    public PlayerAudioAttributes focusAttributes;
    public int focusGain;

    public int requestAudioFocus() {
        return 0;
    }
}
