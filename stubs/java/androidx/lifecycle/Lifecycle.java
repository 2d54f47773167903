// Stand-in for AndroidX Lifecycle's Lifecycle (not served here): observers get the events their owner dispatches,
// through the generated <Class>_LifecycleAdapter when there is one, else through their @OnLifecycleEvent methods.
package androidx.lifecycle;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class Lifecycle {
    public enum Event {
        ON_START,
        ON_STOP
    }

    private final LifecycleOwner owner;
    private final List<LifecycleObserver> observers = new ArrayList<>();
    private final List<GeneratedAdapter> adapters = new ArrayList<>();
    private boolean started;

    Lifecycle(LifecycleOwner owner) {
        this.owner = owner;
    }

    /** Adds the observer; if the owner is already started, the observer gets ON_START at once. */
    public void addObserver(LifecycleObserver observer) {
        // The same observer added twice is called twice, where AndroidX ignores the second add.
        observers.add(observer);
        adapters.add(findAdapter(observer));
        if (started) {
            // A late observer gets ON_START alone, where AndroidX replays every event up to the
            // current state.
            call(observers.size() - 1, Event.ON_START);
        }
    }

    void handle(Event event) {
        started = event == Event.ON_START;
        for (int i = 0; i < observers.size(); i++) {
            call(i, event);
        }
    }

    private void call(int index, Event event) {
        GeneratedAdapter adapter = adapters.get(index);
        if (adapter != null) {
            // Called only with onAny false, where AndroidX calls again with true to run ON_ANY
            // methods.
            adapter.callMethod(owner, event, false, null);
            return;
        }
        LifecycleObserver observer = observers.get(index);
        try {
            for (Method method : observer.getClass().getMethods()) {
                OnLifecycleEvent annotation = method.getAnnotation(OnLifecycleEvent.class);
                if (annotation == null || annotation.value() != event) {
                    continue;
                }
                if (method.getParameterTypes().length == 0) {
                    method.invoke(observer);
                } else {
                    method.invoke(observer, owner);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to call observer method", e);
        }
    }

    /** The generated adapter is found by name: <ClassName>_LifecycleAdapter in the observer's package. */
    private static GeneratedAdapter findAdapter(LifecycleObserver observer) {
        Class<?> klass = observer.getClass();
        String packageName = klass.getPackage() == null ? "" : klass.getPackage().getName();
        String className = klass.getCanonicalName() == null ? klass.getName() : klass.getCanonicalName();
        String name = packageName.isEmpty() ? className : className.substring(packageName.length() + 1);
        String adapterName = name.replace(".", "_") + "_LifecycleAdapter";
        try {
            Class<?> adapterClass = Class.forName(packageName.isEmpty() ? adapterName : packageName + "." + adapterName,
                    true, klass.getClassLoader());
            return (GeneratedAdapter) adapterClass.getConstructor(klass).newInstance(observer);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
