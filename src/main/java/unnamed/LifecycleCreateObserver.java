/*
 * Moves a shared lifecycle registry to its created state when the first activity is created. A
 * flag on the holder ensures the ON_CREATE event is delivered at most once, however many
 * activities are later created.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public final class LifecycleCreateObserver extends ActivityCallbacksAdapter {
    public final LifecycleHolder holder;

    public LifecycleCreateObserver(LifecycleHolder lifecycleHolder) {
        this.holder = lifecycleHolder;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        LifecycleHolder lifecycleHolder = this.holder;
        // Later activity creations do nothing once the flag is set.
        if (!lifecycleHolder.created) {
            LifecycleRegistry registry = lifecycleHolder.registry;
            if (registry != null) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                // The flag is set only after the event is dispatched successfully.
                lifecycleHolder.created = true;
                return;
            }
            // The registry must be assigned before any activity is created; otherwise this throws
            // an uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("registry");
            throw null;
        }
    }
}
