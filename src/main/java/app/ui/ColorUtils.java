/*
 * Looks up a color resource through the given context and sets it as a TextView's text color.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

/**
 * Small helpers for resource color application.
 */
public final class ColorUtils {

    public static void setTextColorRes(Context ctx, int colorRes, TextView tv) {
        int color = ctx.getResources().getColor(colorRes);
        tv.setTextColor(color);
    }
}
