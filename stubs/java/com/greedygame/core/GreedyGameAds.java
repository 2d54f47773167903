// Stand-in for the GreedyGame SDK entry point (not served here): initialisation completes at once; one static test switch decides fill.
package com.greedygame.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import listeners.Callback;

public class GreedyGameAds {
    /** The companion object. */
    public static final Companion Companion = new Companion();
    /** The initialised SDK, or null before initWith. */
    public static GreedyGameAds INSTANCE;

    private static boolean testFill;
    private static final List<Callback> destroyListeners = new ArrayList<>();
    private static Activity currentActivity;

    public final AppConfig config;
    public final AnalyticsRepo analyticsRepo = new AnalyticsRepo();

    GreedyGameAds(AppConfig config) {
        this.config = config;
    }

    /** Test switch: when true, every GreedyGame ad load fills with a placeholder ad (default false). */
    public static void setTestFill(boolean fill) {
        testFill = fill;
    }

    public static boolean isTestFill() {
        return testFill;
    }

    /** The resumed activity, where full-screen placeholders show (tracked from initWith on). */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void addInternalDestroyListener(Callback listener) {
        destroyListeners.add(listener);
    }

    public AppConfig a() {
        return config;
    }

    /** Listener told when initialisation completes. */
    public interface InitListener {
        void onInitSuccess();
    }

    public static final class Companion {
        /** Initialises at once, tracks the resumed activity and tells the listener. */
        public void initWith(AppConfig config, InitListener listener) {
            if (INSTANCE == null) {
                INSTANCE = new GreedyGameAds(config);
                if (config.context != null && config.context.getApplicationContext() instanceof Application) {
                    ((Application) config.context.getApplicationContext())
                            .registerActivityLifecycleCallbacks(new ActivityTracker());
                }
            }
            Log.d("GreedyGameAds", "SDK initialised for app id " + config.appId);
            if (listener != null) {
                listener.onInitSuccess();
            }
        }

        public boolean isSdkInitialized() {
            return INSTANCE != null;
        }

        public GreedyGameAds getINSTANCE$com_greedygame_sdkx_core() {
            return INSTANCE;
        }

        public void addInternalDestroyListener$com_greedygame_sdkx_core(Callback listener) {
            destroyListeners.add(listener);
        }
    }

    public static final class AnalyticsRepo {
        public void reportCrash(Throwable throwable, boolean fatal, String tag, String adId) {
            Log.e("GreedyGameAds", "crash in " + tag + " for ad " + adId, throwable);
        }
    }

    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
