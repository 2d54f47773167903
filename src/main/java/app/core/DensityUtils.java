/*
 * Converts between dp, sp and pixel values using the context's display metrics, and returns zero
 * when the context is null. The sp conversions cap the font scale factor at the given maximum, so
 * a large system font size cannot enlarge text beyond that cap.
 */
package app.core;

import android.content.Context;

public final class DensityUtils {
  public static float cachedDensityScale = -1.0f;
  public static int cachedSpanCount = -1;
  public static int cachedHeightPx = -1;

  public static final float dpToPx(Context context, float value) {
    if (context == null) {
      return 0.0f;
    }
    return value * context.getResources().getDisplayMetrics().density;
  }

  public static final float pxToSp(Context context, float px, float maxDensity) {
    if (context == null) {
      return 0.0f;
    }
    return px / Math.min(context.getResources().getDisplayMetrics().scaledDensity, maxDensity);
  }

  public static final float spToPx(Context context, float sp, float maxDensity) {
    if (context != null) {
      return sp * Math.min(context.getResources().getDisplayMetrics().scaledDensity, maxDensity);
    }
    return 0.0f;
  }

  public static final int spToPxClamped(float sp, Context context, float maxScale) {
    if (context == null) {
      return 0;
    }
    // Example: scaledDensity 3.5, maxScale 3 and sp 10 give 30; the int cast truncates any
    // fraction toward zero.
    return (int) (Math.min(context.getResources().getDisplayMetrics().scaledDensity, maxScale) * sp);
  }
}
