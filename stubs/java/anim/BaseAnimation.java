// Stand-in for the slider indicator library's BaseAnimation (fragment sibling; the library is not rebuilt).
package anim;

import android.animation.Animator;

import animation.AnimationFactory;

public class BaseAnimation<T extends Animator> {
    public T animator;
    public long duration;

    /**
     * Unlike the library's constructor, this creates no animator, so animator stays null.
     */
    public BaseAnimation(AnimationFactory.Host host) {
    }

    public BaseAnimation<T> duration(long duration) {
        this.duration = duration;
        if (animator != null) {
            animator.setDuration(duration);
        }
        return this;
    }

    public void progress(float progress) {
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }
}
