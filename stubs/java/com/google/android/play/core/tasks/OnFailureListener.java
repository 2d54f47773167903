// Stand-in for the Play Core task OnFailureListener (not served here).
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
