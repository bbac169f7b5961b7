/*
 * Implements LifecycleCallback with empty onStart, onStop and onDestroy, so registering it has no
 * effect.
 */
package unnamed;

public final class NoOpLifecycleObserver implements LifecycleCallback {
    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
