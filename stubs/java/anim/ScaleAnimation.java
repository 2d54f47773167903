// Stand-in for the slider indicator library's ScaleAnimation (fragment sibling; the library is not rebuilt).
package anim;

import animation.AnimationFactory;

public class ScaleAnimation extends ColorAnimation {
    public ScaleAnimation(AnimationFactory.Host host) {
        super(host);
    }

    /**
     * Keeps only the colors; the library also stores radius and scaleFactor.
     */
    public ScaleAnimation with(int colorStart, int colorEnd, int radius, float scaleFactor) {
        this.colorStart = colorStart;
        this.colorEnd = colorEnd;
        return this;
    }
}
