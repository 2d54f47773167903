// Stand-in for AndroidX Core's ActivityCompat (obfuscated name; not served here): asks the framework for permissions.
package c0;

import android.app.Activity;

public class a_2 {
    /** requestPermissions: the result comes to the activity's onRequestPermissionsResult. */
    public static void d(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }
}
