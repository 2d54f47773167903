// Stand-in for Play Core's review service client (not served here): its connection runs review requests at once, without a screen.
package com.google.android.play.core.review;

import android.content.Context;

import logging.Logger;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;

public class ReviewManagerImpl {
    public static final Logger logger = new Logger("ReviewService");

    public final String packageName;
    /** Tests set this to stand for a device without the official store app. */
    public static boolean testNoStore = false;

    /** The connection to the store's review service; null without the store app. */
    public final Connection connection = testNoStore ? null : new Connection();

    public ReviewManagerImpl(Context context) {
        this.packageName = context.getPackageName();
    }

    public static final class Connection {
        /** Runs the request on the main thread. */
        public void post(ReviewRequestCallback request, TaskCompletionSource source) {
            // Ignores source and contacts no service; the library's client sends the request to
            // the Play Store's review service.
            TaskExecutors.MAIN_THREAD.execute(request);
        }
    }
}
