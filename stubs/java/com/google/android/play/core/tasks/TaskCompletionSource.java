// Stand-in for the Play Core TaskCompletionSource (not served here): the side that completes a task.
package com.google.android.play.core.tasks;


public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public void setResult(T result) {
        // A second call overwrites the result here, while the library throws because the task is
        // already complete.
        task.setResult(result);
    }
}
