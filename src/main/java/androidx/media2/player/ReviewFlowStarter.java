/*
 * The held activity and manager are both needed when the request completes, since launchReviewFlow
 * takes the activity along with the task's result.
 */
package androidx.media2.player;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

/**
 * When the in-app review request has completed successfully, starts the review flow with the
 * review info it returned. A failure is left to the failure listener.
 */
public final class ReviewFlowStarter implements OnCompleteListener {
    public final Activity activity;
    public final ReviewManager manager;

    public ReviewFlowStarter(Activity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task task) {
        // getResult is read only after isSuccessful, because reading the result of a failed Play
        // task throws instead of returning a value.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult());
        }
    }
}
