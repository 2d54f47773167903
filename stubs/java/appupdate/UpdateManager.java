// Stand-in for Play Core AppUpdateManager (not served here): there is never an update.
package appupdate;

import android.app.Activity;
import android.content.IntentSender;

import tasks.Task;
import tasks.TaskCompletionSource;

public class UpdateManager {

    /** A task that answers "no update available" (availability 1). */
    public Task<UpdateInfo> getAppUpdateInfo() {
        TaskCompletionSource<UpdateInfo> source = new TaskCompletionSource<>();
        source.setResult(new UpdateInfo(1));
        return source.task;
    }

    /** Never starts a flow, as no update is ever available. */
    public boolean startUpdateFlow(UpdateInfo info, int updateType, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
