// Stand-in for AndroidX Lifecycle (androidx.lifecycle.GeneratedAdapter): an observer's generated event dispatcher.
package androidx.lifecycle;

public interface GeneratedAdapter {
    void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger);
}
