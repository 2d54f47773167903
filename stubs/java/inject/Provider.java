// Stand-in for the javax.inject-style Provider used by Firebase and Dagger (not served here).
package inject;

public interface Provider<T> {
    T get();
}
