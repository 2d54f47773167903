// Stand-in for Firebase's optional/deferred provider (library not rebuilt; plainest bodies).
package providers;

import com.google.firebase.inject.Deferred;

public class DeferredProvider<T> implements Deferred<T> {

    /**
     * Never calls the handler; Firebase's calls it once the provider is available.
     */
    public void whenAvailable(Deferred.DeferredHandler handler) {
    }
}
