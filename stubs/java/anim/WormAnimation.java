// Stand-in for the slider indicator library's WormAnimation (fragment sibling; the library is not rebuilt).
package anim;

import android.animation.Animator;

import animation.AnimationFactory;

public class WormAnimation extends BaseAnimation<Animator> {
    public WormAnimation(AnimationFactory.Host host) {
        super(host);
    }

    /**
     * Ignores all arguments; the library's version stores them and rebuilds its animators.
     */
    public WormAnimation with(int coordinateStart, int coordinateEnd, int radius, boolean isRightSide) {
        return this;
    }

    public WormAnimation withDuration(long duration) {
        duration(duration);
        return this;
    }
}
