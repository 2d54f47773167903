// Stand-in for the Play Core task OnSuccessListener (not served here).
package com.google.android.play.core.tasks;

public interface OnSuccessListener {
    /**
     * Takes an Object here; the library's listener is generic in the result type.
     */
    void onSuccess(Object result);
}
