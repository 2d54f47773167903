// Stand-in for Firebase's provider handed to deferred handlers (library not rebuilt).
package deferred;

public interface ValueProvider {
    Object get();
}
