// Stand-in for the Play Core task OnCompleteListener (not served here).
package com.google.android.play.core.tasks;


public interface OnCompleteListener {
    /**
     * Not generic here; the library's listener is typed by the task's result.
     */
    void onComplete(Task task);
}
