/*
 * Builds a new WithdrawalModulationFeature on each get, from a view model factory and remote
 * feature flags taken from the two injected providers. It caches nothing, so whether those values
 * are shared depends on the providers.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;

public final class ProvidedViewModelFactory implements TypedProvider {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<RemoteFeatureFlags> firebaseServiceProvider;

    public ProvidedViewModelFactory(TypedProvider viewModelFactoryProvider, TypedProvider firebaseServiceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    @Override
    public final Object get() {
        ViewModelProvider.Factory viewModelFactory = this.viewModelFactoryProvider.get();
        RemoteFeatureFlags remoteFeatureFlags = this.firebaseServiceProvider.get();
        return new WithdrawalModulationFeature(viewModelFactory, remoteFeatureFlags);
    }
}
