// Stand-in for the GreedyGame SDK's icon utilities (not served here): a blank icon.
package app.core;

import android.content.Context;
import android.graphics.Bitmap;

public final class IconUtils {
    public static Bitmap createTextIcon(Context context, String text) {
        return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
    }
}
