// Stand-in for Firebase components' Lazy provider (library not rebuilt).
package components;

import javax.inject.Provider;

public class Lazy<T> implements Provider<T> {
    public final Provider<T> provider;

    public Lazy(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        // Calls the provider on every get, unlike Firebase's Lazy, which computes the value once
        // and caches it.
        return provider.get();
    }
}
