// Stand-in for Play Core's review service client (not served here): its connection runs review requests at once, without a screen.
package review;

import android.content.Context;

import logging.Logger;
import tasks.TaskCompletionSource;
import tasks.TaskExecutors;

public class ReviewManagerImpl {
    public static final Logger logger = new Logger("ReviewService");

    public final String packageName;
    /** The connection to the store's review service; never null here. */
    public final Connection connection = new Connection();

    public ReviewManagerImpl(Context context) {
        this.packageName = context.getPackageName();
    }

    public static final class Connection {
        /** Runs the request on the main thread. */
        public void post(ReviewRequestCallback request, TaskCompletionSource source) {
            TaskExecutors.MAIN_THREAD.execute(request);
        }
    }
}
