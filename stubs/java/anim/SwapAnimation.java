// Stand-in for the slider indicator library's SwapAnimation (fragment sibling; the library is not rebuilt).
package anim;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import animation.AnimationFactory;

public class SwapAnimation extends BaseAnimation<ValueAnimator> {
    public int coordinateStart;
    public int coordinateEnd;

    public SwapAnimation(AnimationFactory.Host host) {
        super(host);
    }

    public PropertyValuesHolder createHolder(String propertyName, int start, int end) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, start, end);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
