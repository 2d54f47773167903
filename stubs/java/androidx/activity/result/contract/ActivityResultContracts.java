// Stand-in for AndroidX Activity's ActivityResultContracts (not served here): StartActivityForResult only.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public final class ActivityResultContracts {

    /**
     * In AndroidX this class extends ActivityResultContract; this stub's class extends nothing.
     */
    public static class StartActivityForResult {
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }
}
