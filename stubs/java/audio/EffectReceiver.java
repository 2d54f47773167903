// Stand-in for media2/ExoPlayer (the aux-effect receiver) (library not rebuilt; plainest bodies).
package audio;

public interface EffectReceiver {
}
