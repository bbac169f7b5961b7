// Stand-in for AndroidX Lifecycle (androidx.lifecycle.MethodCallsLogger): lets each observer method run once per event.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class MethodCallsLogger {
    private final Map<String, Integer> calledMethods = new HashMap<>();

    public boolean approveCall(String name, int type) {
        Integer nullableMask = calledMethods.get(name);
        int mask = nullableMask != null ? nullableMask : 0;
        boolean wasCalled = (mask & type) != 0;
        calledMethods.put(name, mask | type);
        return !wasCalled;
    }

    public boolean approveCall(String name) {
        return approveCall(name, 1);
    }
}
