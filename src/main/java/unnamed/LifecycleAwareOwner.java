/*
 * Narrows LifecycleOwner so that getLifecycle returns a LifecycleRegistry instead of a plain
 * Lifecycle.
 */
package unnamed;

@Deprecated
public interface LifecycleAwareOwner extends androidx.lifecycle.LifecycleOwner {

    androidx.lifecycle.LifecycleRegistry getLifecycle();
}
