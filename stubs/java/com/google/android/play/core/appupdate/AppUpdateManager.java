// Stand-in for Play Core AppUpdateManager (not served here): there is never an update.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class AppUpdateManager {

    /** A task that answers "no update available" (availability 1). */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<AppUpdateInfo> source = new TaskCompletionSource<>();
        // The task is complete on return, whereas Play Core's completes later.
        source.setResult(new AppUpdateInfo(1));
        return source.task;
    }

    /** Never starts a flow, as no update is ever available. */
    public boolean startUpdateFlow(AppUpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
