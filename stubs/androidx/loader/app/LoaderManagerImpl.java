// Stand-in for AndroidX Loader (loader): the loader manager of a lifecycle owner and its view model store.
package androidx.loader.app;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

public class LoaderManagerImpl {
    public final LifecycleOwner lifecycleOwner;
    public final ViewModelStore viewModelStore;

    public LoaderManagerImpl(LifecycleOwner lifecycleOwner, ViewModelStore viewModelStore) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStore = viewModelStore;
    }
}
