// Stand-in for AndroidX Lifecycle (lifecycle-common): marker of lifecycle observers.
package androidx.lifecycle;

public interface LifecycleObserver {
}
