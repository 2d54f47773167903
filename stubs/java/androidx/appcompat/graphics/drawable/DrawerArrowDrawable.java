// Stand-in for AppCompat's DrawerArrowDrawable (not served here): the three-bar drawer icon.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(size / 12f);
    }

    /** 0 shows the three bars, 1 the open state (the bars drawn shorter). */
    public void setProgress(float progress) {
        if (this.progress != progress) {
            this.progress = progress;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Only shortens the bars from the left as progress grows, unlike AppCompat, which bends
        // them into an arrow and rotates it.
        float inset = bounds.width() / 6f * (1 + progress);
        for (int i = 1; i <= 3; i++) {
            float y = bounds.top + bounds.height() * i / 4f;
            canvas.drawLine(bounds.left + inset, y, bounds.right - bounds.width() / 6f, y, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
