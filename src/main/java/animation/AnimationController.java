/*
 * Drives the indicator's transition animation from an AnimationConfig. applyAnimation picks a
 * branch by the ordinal of the configured animation type. It creates that type's animation object
 * on first use and stores it in the shared AnimationFactory, so later calls reuse it. It then
 * pushes the current colours, radius, coordinates and duration into the animation, and either
 * seeks it to progress (when forward is true) or starts it, recording it in currentAnimator.
 * Callers set progress and forward before calling applyAnimation, because each branch reads them
 * at that moment.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import anim.BaseAnimation;
import anim.ColorAnimation;
import anim.DropAnimation;
import anim.FillAnimation;
import anim.ScaleAnimation;
import anim.ScaleDownAnimation;
import anim.SlideAnimation;
import anim.SwapAnimation;
import anim.ThinWormAnimation;
import anim.WormAnimation;

import com.smarteist.autoimageslider.IndicatorView.draw.data.Orientation;

import coordinates.ValueConverter;

import manager.IndicatorHost;

import model.AnimationConfig;

/**
 * The Animation Controller Class.
 */
public class AnimationController {


  /**
   * Set by each branch from 1 to 9 to the animation it just applied; ordinal 0 and any unmatched
   * ordinal leave it unchanged.
   */
  public BaseAnimation currentAnimator;
  public AnimationConfig config;
  public AnimationFactory factory;
  public AnimationFactory.Host host;
  /**
   * Seek position passed to the animation's progress method; read only when forward is true.
   */
  public float progress;
  /**
   * Chooses between seeking to progress (true) and starting the animation (false).
   */
  public boolean forward;

  /**
   * The factory gets the same host, so the animations it holds are built with this controller's
   * host.
   */
  public AnimationController(AnimationConfig config, AnimationFactory.Host host) {
    this.factory = new AnimationFactory(host);
    this.host = host;
    this.config = config;
  }

  /**
   * Branches on the enum ordinal, not on constant names, so the case numbers depend on the
   * declaration order of the animation type enum; ordinals outside 0 to 9 reach default and do
   * nothing.
   */
  public final void applyAnimation() {
    switch (config.getAnimationType().ordinal()) {

      // Ordinal 0 creates no animation and notifies the host with a null value; host must be an
      // IndicatorHost or the cast throws ClassCastException.
      case 0: {
        // no animation
        ((IndicatorHost) host).onValueUpdated(null);
        break;
      }

      case 1: {
        // color
        int selectedColor = config.selectedColor;
        int unselectedColor = config.unselectedColor;
        long duration = config.animationDuration;
        if (factory.colorAnimation == null) {
          factory.colorAnimation = new ColorAnimation(factory.host);
        }
        ColorAnimation animation = factory.colorAnimation;
        // Holders are rebuilt only when an animator exists and a colour differs; when the animator
        // is still null this block is skipped and colorStart and colorEnd are left as they were.
        if (animation.animator != null
            && (animation.colorStart != unselectedColor || animation.colorEnd != selectedColor)) {
          animation.colorStart = unselectedColor;
          animation.colorEnd = selectedColor;
          // Two holders, one built with false and one with true, replace all previous values of
          // the animator.
          PropertyValuesHolder holder = animation.createColorHolder(false);
          PropertyValuesHolder reverseHolder = animation.createColorHolder(true);
          animation.animator.setValues(holder, reverseHolder);
        }
        animation.duration(duration);
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 2: {
        // scale
        int selectedColor = config.selectedColor;
        int unselectedColor = config.unselectedColor;
        int radius = config.radius;
        float scaleFactor = config.scaleFactor;
        long duration = config.animationDuration;
        if (factory.scaleAnimation == null) {
          factory.scaleAnimation = new ScaleAnimation(factory.host);
        }
        ScaleAnimation animation = factory.scaleAnimation;
        // Colours, radius and scale factor are passed on every call, with no change check in this
        // class.
        animation.with(unselectedColor, selectedColor, radius, scaleFactor);
        animation.duration(duration);
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 3: {
        // worm
        boolean interactive = config.interactiveAnimation;
        // Interactive mode animates from the selected to the selecting position; otherwise it
        // animates from the last selected to the selected position.
        int fromPosition = interactive ? config.selectedPosition : config.lastSelectedPosition;
        int toPosition = interactive ? config.selectingPosition : config.selectedPosition;
        int from = ValueConverter.getCoordinate(config, fromPosition);
        int to = ValueConverter.getCoordinate(config, toPosition);
        // Example: non-interactive with lastSelectedPosition 1 and selectedPosition 3 gives
        // fromPosition 1, toPosition 3 and isRightSide true; equal positions give false.
        boolean isRightSide = toPosition > fromPosition;
        int radius = config.radius;
        long duration = config.animationDuration;
        if (factory.wormAnimation == null) {
          factory.wormAnimation = new WormAnimation(factory.host);
        }
        // The object returned by the chain is what gets seeked or started and stored in
        // currentAnimator.
        WormAnimation animation =
            factory.wormAnimation.with(from, to, radius, isRightSide).withDuration(duration);
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 4: {
        // slide
        boolean interactive = config.interactiveAnimation;
        int fromPosition = interactive ? config.selectedPosition : config.lastSelectedPosition;
        int toPosition = interactive ? config.selectingPosition : config.selectedPosition;
        int from = ValueConverter.getCoordinate(config, fromPosition);
        int to = ValueConverter.getCoordinate(config, toPosition);
        long duration = config.animationDuration;
        if (factory.slideAnimation == null) {
          factory.slideAnimation = new SlideAnimation(factory.host);
        }
        SlideAnimation animation = factory.slideAnimation;
        // Coordinates are rewritten only when an animator exists and either endpoint moved; all
        // values are then replaced by one int holder named ANIMATION_COORDINATE running from the
        // start to the end coordinate.
        if (animation.animator != null
            && (animation.coordinateStart != from || animation.coordinateEnd != to)) {
          animation.coordinateStart = from;
          animation.coordinateEnd = to;
          PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", from, to);
          // IntEvaluator interpolates linearly between the two int endpoints.
          holder.setEvaluator(new IntEvaluator());
          ((ValueAnimator) animation.animator).setValues(holder);
        }
        animation.duration(duration);
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 5: {
        // fill
        int selectedColor = config.selectedColor;
        int unselectedColor = config.unselectedColor;
        int radius = config.radius;
        int stroke = config.stroke;
        long duration = config.animationDuration;
        if (factory.fillAnimation == null) {
          factory.fillAnimation = new FillAnimation(factory.host);
        }
        FillAnimation animation = factory.fillAnimation;
        // A change in colour, radius or stroke rebuilds all six holders: a forward and a reverse
        // one each for colour, radius and stroke.
        if (animation.animator != null
            && (animation.colorStart != unselectedColor || animation.colorEnd != selectedColor
                || animation.radius != radius || animation.stroke != stroke)) {
          animation.colorStart = unselectedColor;
          animation.colorEnd = selectedColor;
          animation.radius = radius;
          animation.stroke = stroke;
          PropertyValuesHolder colorHolder = animation.createColorHolder(false);
          PropertyValuesHolder colorReverseHolder = animation.createColorHolder(true);
          PropertyValuesHolder radiusHolder = animation.createRadiusHolder(false);
          PropertyValuesHolder radiusReverseHolder = animation.createRadiusHolder(true);
          PropertyValuesHolder strokeHolder = animation.createStrokeHolder(false);
          PropertyValuesHolder strokeReverseHolder = animation.createStrokeHolder(true);
          animation.animator.setValues(colorHolder, colorReverseHolder, radiusHolder,
              radiusReverseHolder, strokeHolder, strokeReverseHolder);
        }
        animation.duration(duration);
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 6: {
        // thin worm
        boolean interactive = config.interactiveAnimation;
        int fromPosition = interactive ? config.selectedPosition : config.lastSelectedPosition;
        int toPosition = interactive ? config.selectingPosition : config.selectedPosition;
        int from = ValueConverter.getCoordinate(config, fromPosition);
        int to = ValueConverter.getCoordinate(config, toPosition);
        boolean isRightSide = toPosition > fromPosition;
        int radius = config.radius;
        long duration = config.animationDuration;
        if (factory.thinWormAnimation == null) {
          factory.thinWormAnimation = new ThinWormAnimation(factory.host);
        }
        ThinWormAnimation animation = factory.thinWormAnimation;
        animation.with(from, to, radius, isRightSide);
        // Duration goes into the field and, when the current animator is a ValueAnimator, into the
        // animator as well.
        animation.duration = duration;
        Animator animator = animation.animator;
        if (animator instanceof ValueAnimator) {
          animator.setDuration(duration);
        }
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 7: {
        // drop
        boolean interactive = config.interactiveAnimation;
        int fromPosition = interactive ? config.selectedPosition : config.lastSelectedPosition;
        int toPosition = interactive ? config.selectingPosition : config.selectedPosition;
        int from = ValueConverter.getCoordinate(config, fromPosition);
        int to = ValueConverter.getCoordinate(config, toPosition);
        int heightValue = config.height;
        int width = config.width;
        // For any orientation other than HORIZONTAL, the width takes the place of the height.
        if (config.getOrientation() != Orientation.HORIZONTAL) {
          heightValue = width;
        }
        int radius = config.radius;
        // Example: radius 6 and height 40 give heightStart 58 and heightEnd 46, and smallRadius
        // below is (int)(6 / 1.5) = 4.
        int heightStart = radius * 3 + heightValue;
        int heightEnd = heightValue + radius;
        long duration = config.animationDuration;
        if (factory.dropAnimation == null) {
          factory.dropAnimation = new DropAnimation(factory.host);
        }
        DropAnimation animation = factory.dropAnimation;
        // Duration is stored before the change check, so a rebuild below reads the new value
        // through animation.duration.
        animation.duration = duration;
        Animator animator = animation.animator;
        if (animator instanceof ValueAnimator) {
          animator.setDuration(duration);
        }
        // A fresh AnimatorSet is built only when coordinates, heights or radius differ from those
        // stored on the animation; otherwise the existing animator is reused.
        if (animation.coordinateStart != from || animation.coordinateEnd != to
            || animation.heightStart != heightStart || animation.heightEnd != heightEnd
            || animation.radius != radius) {
          AnimatorSet set = new AnimatorSet();
          set.setInterpolator(new AccelerateDecelerateInterpolator());
          animation.animator = set;
          animation.coordinateStart = from;
          animation.coordinateEnd = to;
          animation.heightStart = heightStart;
          animation.heightEnd = heightEnd;
          animation.radius = radius;
          int smallRadius = (int) (radius / 1.5);
          long fullDuration = animation.duration;
          // Example: duration 300 gives 300 ms for the coordinate animator and 150 ms for each
          // height and radius animator.
          long halfDuration = fullDuration / 2L;
          // last argument: 1 = coordinate, 2 = height, 3 = radius
          ValueAnimator coordinateAnimator = animation.createAnimator(from, to, fullDuration, 1);
          ValueAnimator heightAnimator = animation.createAnimator(heightStart, heightEnd, halfDuration, 2);
          ValueAnimator radiusAnimator = animation.createAnimator(radius, smallRadius, halfDuration, 3);
          ValueAnimator heightReverseAnimator = animation.createAnimator(heightEnd, heightStart, halfDuration, 2);
          // Height, radius and coordinate animators start together. Both reverse animators start
          // once heightAnimator ends, so with duration 300 they run from 150 to 300 ms while the
          // coordinate is still moving.
          ValueAnimator radiusReverseAnimator = animation.createAnimator(smallRadius, radius, halfDuration, 3);
          ((AnimatorSet) animation.animator).play(heightAnimator).with(radiusAnimator)
              .with(coordinateAnimator).before(heightReverseAnimator).before(radiusReverseAnimator);
        }
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 8: {
        // swap
        boolean interactive = config.interactiveAnimation;
        int fromPosition = interactive ? config.selectedPosition : config.lastSelectedPosition;
        int toPosition = interactive ? config.selectingPosition : config.selectedPosition;
        int from = ValueConverter.getCoordinate(config, fromPosition);
        int to = ValueConverter.getCoordinate(config, toPosition);
        long duration = config.animationDuration;
        if (factory.swapAnimation == null) {
          factory.swapAnimation = new SwapAnimation(factory.host);
        }
        SwapAnimation animation = factory.swapAnimation;
        if (animation.animator != null
            && (animation.coordinateStart != from || animation.coordinateEnd != to)) {
          animation.coordinateStart = from;
          animation.coordinateEnd = to;
          // ANIMATION_COORDINATE runs from start to end and ANIMATION_COORDINATE_REVERSE from end
          // to start, and together they replace all previous values.
          PropertyValuesHolder holder = animation.createHolder("ANIMATION_COORDINATE", from, to);
          PropertyValuesHolder reverseHolder =
              animation.createHolder("ANIMATION_COORDINATE_REVERSE", to, from);
          ((ValueAnimator) animation.animator).setValues(holder, reverseHolder);
        }
        animation.duration(duration);
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      case 9: {
        // scale down
        int selectedColor = config.selectedColor;
        int unselectedColor = config.unselectedColor;
        int radius = config.radius;
        float scaleFactor = config.scaleFactor;
        long duration = config.animationDuration;
        if (factory.scaleDownAnimation == null) {
          factory.scaleDownAnimation = new ScaleDownAnimation(factory.host);
        }
        ScaleDownAnimation animation = factory.scaleDownAnimation;
        // Takes the same inputs as the scale branch, applied to the separate ScaleDownAnimation
        // instance.
        animation.with(unselectedColor, selectedColor, radius, scaleFactor);
        animation.duration(duration);
        if (forward) {
          animation.progress(progress);
        } else {
          animation.start();
        }
        currentAnimator = animation;
        break;
      }

      default:
        break;
    }
  }


}
