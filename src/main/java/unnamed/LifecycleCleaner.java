/*
 * Tracks MenuProvider listeners in a list and, per provider, an ObserverWrapper that ties a
 * lifecycle observer to its Lifecycle. Building a wrapper registers the observer at once. Removing
 * a provider drops it from the list, detaches its observer when one is mapped, and then runs the
 * cleanup callback.
 */
package unnamed;

import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleCleaner {
    public final CopyOnWriteArrayList<MenuProvider> listeners = new CopyOnWriteArrayList<>();
    /**
     * Keyed by MenuProvider; a provider with no wrapper here is still removed from listeners.
     */
    public final HashMap observerMap = new HashMap<>();
    public final Runnable onCleanup;

    public static final class ObserverWrapper {
        public final androidx.lifecycle.Lifecycle lifecycle;
        public LifecycleEventObserver observer;

        /**
         * Adds the observer to the lifecycle at construction. removeListener later removes it.
         */
        public ObserverWrapper(androidx.lifecycle.Lifecycle fVar, LifecycleEventObserver lifecycleEventObserver) {
            this.lifecycle = fVar;
            this.observer = lifecycleEventObserver;
            fVar.addObserver(lifecycleEventObserver);
        }
    }

    public LifecycleCleaner(Runnable runnable) {
        this.onCleanup = runnable;
    }

    public final void removeListener(MenuProvider menuProvider) {
        this.listeners.remove(menuProvider);
        ObserverWrapper observerWrapper = (ObserverWrapper) this.observerMap.remove(menuProvider);
        if (observerWrapper != null) {
            observerWrapper.lifecycle.removeObserver(observerWrapper.observer);
            // Clearing the field drops the wrapper's last link to the observer after it is
            // detached.
            observerWrapper.observer = null;
        }
        // Runs on every removal, even when the provider was never registered.
        this.onCleanup.run();
    }
}
