// Stand-in for AndroidX Lifecycle's GeneratedAdapter (not served here).
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethod(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
