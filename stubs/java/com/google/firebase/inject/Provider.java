// Stand-in for Firebase's Provider, the one handed to deferred handlers (library not rebuilt).
package com.google.firebase.inject;

public interface Provider<T> {
    T get();
}
