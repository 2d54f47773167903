// Stand-in for Firebase components' restricted container (library not rebuilt; plainest bodies).
package components;

import java.util.Set;

public class CheckedComponentContainer implements ComponentContainer {

    public <T> T get(Class<T> type) {
        // Always null here, unlike Firebase, which returns the dependency or throws for an
        // undeclared one.
        return null;
    }

    public <T> Set<T> setOf(Class<T> type) {
        return null;
    }
}
