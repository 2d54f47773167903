// Stand-in for the slider indicator library's ThinWormAnimation (fragment sibling; the library is not rebuilt).
package anim;

import animation.AnimationFactory;

public class ThinWormAnimation extends WormAnimation {
    public ThinWormAnimation(AnimationFactory.Host host) {
        super(host);
    }
}
