// Stand-in for the slider indicator library's SlideAnimation (fragment sibling; the library is not rebuilt).
package anim;

import android.animation.ValueAnimator;

import animation.AnimationFactory;

public class SlideAnimation extends BaseAnimation<ValueAnimator> {
    public int coordinateStart;
    public int coordinateEnd;

    public SlideAnimation(AnimationFactory.Host host) {
        super(host);
    }
}
