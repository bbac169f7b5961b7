// Stand-in for AndroidX Navigation: one destination on the back stack, with its arguments, its
// saved state and its own lifecycle.
package androidx.navigation;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class NavBackStackEntry implements LifecycleOwner, ViewModelStoreOwner {
    private final NavDestination destination;
    private final Bundle arguments;
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private final SavedStateHandle savedStateHandle = new SavedStateHandle();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    Object target;

    NavBackStackEntry(NavDestination destination, Bundle arguments) {
        this.destination = destination;
        this.arguments = arguments;
    }

    public NavDestination getDestination() {
        return destination;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public SavedStateHandle getSavedStateHandle() {
        return savedStateHandle;
    }

    /** getSavedStateHandle() under its short name. */
    public SavedStateHandle b() {
        return savedStateHandle;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    void setMaxState(Lifecycle.State state) {
        lifecycle.setCurrentState(state);
    }
}
