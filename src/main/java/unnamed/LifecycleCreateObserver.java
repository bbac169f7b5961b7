package unnamed;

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
        Intrinsics.f(activity, "activity");
        LifecycleHolder lifecycleHolder = this.holder;
        if (!lifecycleHolder.created) {
            LifecycleRegistry registry = lifecycleHolder.registry;
            if (registry != null) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                lifecycleHolder.created = true;
                return;
            }
            Intrinsics.k("registry");
            throw null;
        }
    }
}
