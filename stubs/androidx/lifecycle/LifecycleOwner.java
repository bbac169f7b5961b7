// Stand-in for AndroidX Lifecycle (lifecycle-common): something that has a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
