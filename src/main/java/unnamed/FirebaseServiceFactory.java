/*
 * Provider that creates a new FinancialRequestFeature on each get() call. It takes the
 * RemoteFeatureFlags from the wrapped provider at call time, and a null service fails the
 * Intrinsics check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Provider;

public final class FirebaseServiceFactory implements TypedProvider {

    public final Provider<RemoteFeatureFlags> firebaseServiceProvider;

    public FirebaseServiceFactory(TypedProvider provider) {
        this.firebaseServiceProvider = provider;
    }

    @Override
    public final Object get() {
        RemoteFeatureFlags service = this.firebaseServiceProvider.get();
        Intrinsics.checkNotNullParameter(service, "firebaseService");
        return new FinancialRequestFeature(service);
    }
}
