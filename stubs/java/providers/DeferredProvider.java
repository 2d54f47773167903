// Stand-in for Firebase's optional/deferred provider (library not rebuilt; plainest bodies).
package providers;

import deferred.Deferred;
import deferred.DeferredValue;

public class DeferredProvider<T> implements Deferred<T> {

    public void whenAvailable(DeferredValue.Handler handler) {
    }
}
