// Stand-in for the GreedyGame SDK's parameter store (not served here): holds nothing.
package store;

public class ComponentStore {
    public String get(String key) {
        return null;
    }

    public static final class InstanceHolder {
        public static final ComponentStore INSTANCE = new ComponentStore();
    }
}
