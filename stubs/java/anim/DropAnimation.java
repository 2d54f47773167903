// Stand-in for the slider indicator library's DropAnimation (fragment sibling; the library is not rebuilt).
package anim;

import android.animation.Animator;
import android.animation.ValueAnimator;

import animation.AnimationFactory;

public class DropAnimation extends BaseAnimation<Animator> {
    public int coordinateStart;
    public int coordinateEnd;
    public int heightStart;
    public int heightEnd;
    public int radius;

    public DropAnimation(AnimationFactory.Host host) {
        super(host);
    }

    /** The type (1 coordinate, 2 height, 3 radius) is not used here. */
    public ValueAnimator createAnimator(int fromValue, int toValue, long duration, int type) {
        // No update listener is attached, unlike the library, whose animator reports each value by
        // its type.
        ValueAnimator animator = ValueAnimator.ofInt(fromValue, toValue);
        animator.setDuration(duration);
        return animator;
    }
}
