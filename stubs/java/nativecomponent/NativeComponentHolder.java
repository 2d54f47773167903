// Stand-in for Crashlytics' deferred native component proxy (library not rebuilt).
package nativecomponent;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentHolder {
    public final AtomicReference<NativeComponent> availableComponent = new AtomicReference<>();
}
