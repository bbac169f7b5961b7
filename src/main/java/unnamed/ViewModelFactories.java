package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.loader.app.LoaderManagerImpl;

public abstract class ViewModelFactories {

	/**
	 * owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
	 */
	public static LoaderManagerImpl createViewModelHelper(LifecycleOwner owner) {
		return new LoaderManagerImpl(owner, ((ViewModelStoreOwner)owner).getViewModelStore());
	}
}
