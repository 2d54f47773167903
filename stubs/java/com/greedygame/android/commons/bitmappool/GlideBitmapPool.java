// Stand-in for the GreedyGame SDK's bitmap pool (not served here): creates bitmaps, pools none.
package com.greedygame.android.commons.bitmappool;

import android.graphics.Bitmap;

public final class GlideBitmapPool {
    public static Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public static void putBitmap(Bitmap bitmap) {
    }
}
