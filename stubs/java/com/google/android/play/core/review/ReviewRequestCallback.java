// Stand-in for Play Core's review-info request (not served here): completes the caller's task successfully, with no review info to show.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewRequestCallback implements Runnable {
    private final TaskCompletionSource result;

    public ReviewRequestCallback(ReviewManagerImpl impl, TaskCompletionSource source,
            TaskCompletionSource result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.setResult(null);
    }
}
