// Stand-in for media2/ExoPlayer (ExoPlayer PlaybackParameters) (library not rebuilt; plainest bodies).
package playback;

public class SpeedParams {

    /**
     * Keeps none of its arguments, unlike ExoPlayer's PlaybackParameters.
     */
    public SpeedParams(float speed, float pitch, boolean skipSilence) {
    }
}
