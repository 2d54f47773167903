// Stand-in for Google Mobile Ads AdSize (not served here): holds nothing.
package t5;

import android.content.Context;

public final class e_2 {

    private e_2() {
    }

    /** The anchored adaptive banner size for a width in dp. */
    public static e_2 a(Context context, int width) {
        return new e_2();
    }
}
