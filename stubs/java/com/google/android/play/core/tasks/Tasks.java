// Stand-in for the Play Core Tasks helpers (not served here).
package com.google.android.play.core.tasks;


public final class Tasks {

    private Tasks() {
    }

    /** A task that has already failed with the exception. */
    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }
}
