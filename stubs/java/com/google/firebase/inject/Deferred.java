// Stand-in for Firebase's Deferred and its handler (library not rebuilt).
package com.google.firebase.inject;

/**
 * Has no whenAvailable method, which Firebase's Deferred declares for registering a handler.
 */
public interface Deferred<T> {

    /** Called when the deferred value is available. */
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
