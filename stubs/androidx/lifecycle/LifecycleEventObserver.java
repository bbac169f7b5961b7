// Stand-in for AndroidX Lifecycle (lifecycle-common): hears every lifecycle event.
package androidx.lifecycle;

public interface LifecycleEventObserver extends LifecycleObserver {
    void onStateChanged(LifecycleOwner source, Lifecycle.Event event);
}
