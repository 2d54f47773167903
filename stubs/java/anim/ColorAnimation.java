// Stand-in for the slider indicator library's ColorAnimation (fragment sibling; the library is not rebuilt).
package anim;

import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import animation.AnimationFactory;

public class ColorAnimation extends BaseAnimation<ValueAnimator> {
    public int colorStart;
    public int colorEnd;

    public ColorAnimation(AnimationFactory.Host host) {
        super(host);
    }

    public PropertyValuesHolder createColorHolder(boolean reverse) {
        PropertyValuesHolder holder = reverse
                ? PropertyValuesHolder.ofInt("ANIMATION_COLOR_REVERSE", colorEnd, colorStart)
                : PropertyValuesHolder.ofInt("ANIMATION_COLOR", colorStart, colorEnd);
        holder.setEvaluator(new ArgbEvaluator());
        return holder;
    }
}
