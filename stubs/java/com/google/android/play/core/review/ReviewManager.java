// Stand-in for Play Core ReviewManager (not served here): the caller runs the review request inline on its impl; the review flow completes at once, without a screen.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewManager {
    public final ReviewManagerImpl impl;

    public ReviewManager(ReviewManagerImpl impl) {
        this.impl = impl;
    }

    public Task<Void> launchReviewFlow(Activity activity, Object reviewInfo) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.task;
    }
}
