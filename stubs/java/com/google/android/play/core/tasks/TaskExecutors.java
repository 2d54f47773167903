// Stand-in for the Play Core TaskExecutors (not served here).
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs work on the main looper. */
    public static final Executor MAIN_THREAD =
            command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
