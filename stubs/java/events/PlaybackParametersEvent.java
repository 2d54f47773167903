// Stand-in for media2/ExoPlayer (the playback-parameters listener event) (library not rebuilt; plainest bodies).
package events;

import playback.SpeedParams;

public class PlaybackParametersEvent {

    public PlaybackParametersEvent(SpeedParams params) {
    }
}
