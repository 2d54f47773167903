// Stand-in for Firebase's deferred value and its handler (library not rebuilt).
package deferred;

public interface DeferredValue {

    interface Handler {
        void handle(ValueProvider provider);
    }
}
