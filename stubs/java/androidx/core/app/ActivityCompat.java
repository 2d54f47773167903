// Stand-in for AndroidX Core's ActivityCompat (not served here): asks the framework for permissions.
package androidx.core.app;

import android.app.Activity;

public class ActivityCompat {
    /** The result comes to the activity's onRequestPermissionsResult. */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // There is no check for null or empty permission names here, where AndroidX throws
        // IllegalArgumentException.
        activity.requestPermissions(permissions, requestCode);
    }
}
