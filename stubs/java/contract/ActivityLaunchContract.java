// Stand-in for AndroidX Activity's ActivityResultContracts.StartActivityForResult (not served here).
package contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

public class ActivityLaunchContract {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public ActivityResult parseResult(int resultCode, Intent intent) {
        return new ActivityResult(resultCode, intent);
    }
}
