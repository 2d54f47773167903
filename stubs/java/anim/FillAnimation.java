// Stand-in for the slider indicator library's FillAnimation (fragment sibling; the library is not rebuilt).
package anim;

import android.animation.PropertyValuesHolder;

import animation.AnimationFactory;

public class FillAnimation extends ColorAnimation {
    public int radius;
    public int stroke;

    public FillAnimation(AnimationFactory.Host host) {
        super(host);
    }

    public PropertyValuesHolder createRadiusHolder(boolean reverse) {
        return reverse ? PropertyValuesHolder.ofInt("ANIMATION_RADIUS_REVERSE", radius / 2, radius)
                : PropertyValuesHolder.ofInt("ANIMATION_RADIUS", radius, radius / 2);
    }

    public PropertyValuesHolder createStrokeHolder(boolean reverse) {
        return reverse ? PropertyValuesHolder.ofInt("ANIMATION_STROKE_REVERSE", radius, stroke)
                : PropertyValuesHolder.ofInt("ANIMATION_STROKE", stroke, radius);
    }
}
