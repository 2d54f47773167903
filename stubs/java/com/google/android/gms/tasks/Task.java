// Stand-in for the Play Services task that Crashlytics continues from (not served here).
package com.google.android.gms.tasks;

/**
 * A raw type without the library's listener methods.
 */
public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
