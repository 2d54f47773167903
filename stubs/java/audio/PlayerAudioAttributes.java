// Stand-in for media2/ExoPlayer (ExoPlayer AudioAttributes) (library not rebuilt; plainest bodies).
package audio;

public class PlayerAudioAttributes {

    public PlayerAudioAttributes(int contentType, int flags, int usage, Object extra) {
    }
}
