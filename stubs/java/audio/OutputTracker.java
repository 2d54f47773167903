// Stand-in for media2/ExoPlayer (the audio output tracker) (library not rebuilt; plainest bodies).
package audio;

public class OutputTracker {
}
