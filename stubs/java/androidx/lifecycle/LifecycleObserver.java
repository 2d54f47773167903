// Stand-in for AndroidX Lifecycle's LifecycleObserver (not served here).
package androidx.lifecycle;

public interface LifecycleObserver {
}
