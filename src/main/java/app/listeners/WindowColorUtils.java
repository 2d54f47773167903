/*
 * Sets a window's background to a solid color by wrapping the int color in a ColorDrawable.
 */
package app.listeners;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowColorUtils {
    public static void setWindowBackgroundColor(int color,Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

}
