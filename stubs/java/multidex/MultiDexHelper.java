// Stand-in for AndroidX MultiDex (not served here): nothing to install on API 21+.
package multidex;

import android.content.Context;

public final class MultiDexHelper {
    public static void install(Context context) {
    }
}
