/*
 * Builds a new PinByAppFeature on every get call. It uses a view-model factory and a
 * RemoteFeatureFlags instance, both fetched fresh from the two providers given at construction.
 */
package unnamed;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseViewModelProvider2 implements TypedProvider {
    public FirebaseViewModelProvider2(TypedProvider viewModelFactoryProvider, TypedProvider firebaseServiceProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    @Override
    public final Object get() {
        // Both values are fetched before either null check, so a null from either provider makes
        // get throw only after both providers have run.
        androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = viewModelFactoryProvider.get();
        RemoteFeatureFlags firebaseService = firebaseServiceProvider.get();
        Intrinsics.checkNotNullParameter(viewModelFactory, "viewModelFactory");
        Intrinsics.checkNotNullParameter(firebaseService, "firebaseService");
        return new PinByAppFeature(viewModelFactory, firebaseService);
    }

    public final Provider<RemoteFeatureFlags> firebaseServiceProvider;
    public final Provider<androidx.lifecycle.ViewModelProvider.Factory> viewModelFactoryProvider;
}
