// Stand-in for AndroidX MultiDexApplication (not served here): a plain Application that also starts the
// process lifecycle tracking (ProcessLifecycleOwner), which the library's own start-up provider does on a device.
package androidx.multidex;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

public class MultiDexApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ProcessLifecycleOwner.init(this);
    }
}
