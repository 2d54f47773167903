// Stand-in for the Play Services task Continuation (not served here).
package com.google.android.gms.tasks;


public interface Continuation {
    /**
     * Declares no throws Exception, unlike the Play Services then.
     */
    Object then(Task task);
}
