// Stand-in for AndroidX Core's ContextCompat (not served here; the code also names it compat.ContextHelper,
// compat./d0.CustomTabsHelper, d0.a_2 and androidx.core.content.ContextCompat): hands on to the framework.
package browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class CustomTabsHelper {
    public static final Object lock = new Object();

    /** checkSelfPermission: the context's own answer. */
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static final class ActivityStarter {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            context.startActivity(intent, options);
        }
    }
}
