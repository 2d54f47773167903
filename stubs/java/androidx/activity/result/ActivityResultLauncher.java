// Stand-in for AndroidX Activity's ActivityResultLauncher (not served here): starts the registered request.
package androidx.activity.result;

import androidx.core.app.ActivityOptionsCompat;

public abstract class ActivityResultLauncher<I> {
    /** Starts the request; the result comes back to the callback it was registered with. */
    public abstract void launch(I input, ActivityOptionsCompat options);
}
