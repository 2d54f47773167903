/*
 * Holds one instance of each animation type plus the host they are built with; AnimationController
 * fills each field on first use and reuses it afterwards.
 */
package animation;

import anim.ColorAnimation;
import anim.DropAnimation;
import anim.FillAnimation;
import anim.ScaleAnimation;
import anim.ScaleDownAnimation;
import anim.SlideAnimation;
import anim.SwapAnimation;
import anim.ThinWormAnimation;
import anim.WormAnimation;

/**
 * Holds the animations used between items.
 */

public class AnimationFactory {
  public Host host;

  /**
   * Each field stays null until the matching branch of AnimationController.applyAnimation first
   * runs.
   */
  public ColorAnimation colorAnimation;
  public ScaleAnimation scaleAnimation;
  public WormAnimation wormAnimation;
  public SlideAnimation slideAnimation;
  public FillAnimation fillAnimation;
  public ThinWormAnimation thinWormAnimation;
  public DropAnimation dropAnimation;
  public SwapAnimation swapAnimation;
  public ScaleDownAnimation scaleDownAnimation;

  /**
   * Declares no methods; it only types the object that animations are built with.
   */
  public interface Host {
  }

  public AnimationFactory(Host host) {
    this.host = host;
  }
}
