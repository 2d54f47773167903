// Stand-in for Firebase's Deferred (library not rebuilt).
package deferred;

public interface Deferred<T> {
}
