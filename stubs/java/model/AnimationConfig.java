// Stand-in for the slider indicator library's indicator settings (fragment sibling; the library is not rebuilt).
package model;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

public class AnimationConfig {
    /** The order matters: AnimationController switches on the ordinal. */
    public enum AnimationType {
        NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN
    }

    public int selectedColor;
    public int unselectedColor;
    public long animationDuration;
    public int radius;
    public float scaleFactor;
    public int stroke;
    public int height;
    public int width;
    public boolean interactiveAnimation;
    public int selectedPosition;
    public int selectingPosition;
    public int lastSelectedPosition;
    private AnimationType animationType = AnimationType.NONE;
    private Orientation orientation = Orientation.HORIZONTAL;

    public AnimationType getAnimationType() {
        return animationType;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
