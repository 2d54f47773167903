// Stand-in for Dagger's Preconditions (not served here).
package di;

public final class DaggerHelper {

    private DaggerHelper() {
    }

    public static void checkBuilderRequirement(Object requirement, Class<?> type) {
        if (requirement == null) throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
}
