// Stand-in for AndroidX Core's ActivityOptionsCompat (not served here).
package androidx.core.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
