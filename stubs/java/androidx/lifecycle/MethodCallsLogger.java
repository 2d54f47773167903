// Stand-in for AndroidX Lifecycle's MethodCallsLogger (not served here): approves each method and call type once.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private final Map<String, Integer> calledMethods = new HashMap<>();

    public boolean approveCall(String name, int type) {
        Integer mask = calledMethods.get(name);
        int value = mask != null ? mask : 0;
        boolean wasCalled = (value & type) != 0;
        calledMethods.put(name, value | type);
        return !wasCalled;
    }
}
