/*
 * A GradientDrawable whose setColor just passes the color to the parent.
 */
package ui.indicator;

import android.graphics.drawable.GradientDrawable;

public final class TintedGradientDrawable extends GradientDrawable {
    @Override
    public void setColor(int color) {
        super.setColor(color);
    }
}
