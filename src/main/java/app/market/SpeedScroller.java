/*
 * Scroller whose startScroll multiplies each requested duration by durationScale before passing it
 * on. With the default 1.0 nothing changes; with 2.0 a 250 ms scroll takes 500 ms.
 */
package app.market;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class SpeedScroller extends Scroller {
    public double durationScale;

    public SpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
        durationScale = 1.0d;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, (int) (((double) duration) * durationScale));
    }
}
