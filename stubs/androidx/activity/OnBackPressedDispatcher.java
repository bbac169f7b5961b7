// Stand-in for AndroidX Activity: hands a back press to the last added enabled callback, else to
// the fallback (the activity's own back behaviour).
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable fallback;
    private final ArrayDeque<OnBackPressedCallback> callbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public OnBackPressedDispatcher() {
        this(null);
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
        callback.removers.add(() -> callbacks.remove(callback));
    }

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Active from the owner's start to its stop, dropped when it is destroyed.
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_START) {
                if (!callbacks.contains(callback)) {
                    callbacks.add(callback);
                }
            } else if (event == Lifecycle.Event.ON_STOP) {
                callbacks.remove(callback);
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                callback.remove();
            }
        };
        callback.removers.add(() -> {
            callbacks.remove(callback);
            lifecycle.removeObserver(observer);
        });
        lifecycle.addObserver(observer);
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback c : callbacks) {
            if (c.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    // Brings the dispatcher up to date after a callback's enabled state changed: this one reads the
    // states at each back press, so there is nothing to recompute.
    public void updateEnabledCallbacks() {
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> it = callbacks.descendingIterator();
        while (it.hasNext()) {
            OnBackPressedCallback c = it.next();
            if (c.isEnabled()) {
                c.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
