// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (not served here): ON_START when the app's first
// activity starts (the app comes to the foreground), ON_STOP when its last started activity stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    private Lifecycle lifecycle = new Lifecycle(this);
    private Application application;
    private int startedCount;

    private ProcessLifecycleOwner() {
    }

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    /**
     * Starts following the application's activities; androidx.multidex.MultiDexApplication.onCreate calls it. A new
     * Application (a new process; under test, the next test) starts again with no observers.
     */
    public static void init(Application application) {
        if (INSTANCE.application == application) {
            return;
        }
        INSTANCE.application = application;
        INSTANCE.lifecycle = new Lifecycle(INSTANCE);
        INSTANCE.startedCount = 0;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (INSTANCE.startedCount++ == 0) {
                    // Only ON_START and ON_STOP are sent; AndroidX also sends resume and pause,
                    // which here are left as empty callbacks.
                    INSTANCE.lifecycle.handle(Lifecycle.Event.ON_START);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (INSTANCE.startedCount > 0 && --INSTANCE.startedCount == 0) {
                    // ON_STOP comes at once here, where AndroidX waits a short delay so that a
                    // rotation does not send a stop and then a start.
                    INSTANCE.lifecycle.handle(Lifecycle.Event.ON_STOP);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
