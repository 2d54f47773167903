// Stand-in for AndroidX Core's ContextCompat (not served here): hands on to the framework.
package androidx.core.content;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class ContextCompat {

    /** The context's own answer. */
    public static int checkSelfPermission(Context context, String permission) {
        // The name is passed on without the non-null check that AndroidX makes first.
        return context.checkSelfPermission(permission);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
