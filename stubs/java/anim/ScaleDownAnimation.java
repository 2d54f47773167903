// Stand-in for the slider indicator library's ScaleDownAnimation (fragment sibling; the library is not rebuilt).
package anim;

import animation.AnimationFactory;

public class ScaleDownAnimation extends ScaleAnimation {
    public ScaleDownAnimation(AnimationFactory.Host host) {
        super(host);
    }
}
