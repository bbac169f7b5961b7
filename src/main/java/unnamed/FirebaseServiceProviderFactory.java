/*
 * Supplies a fresh FirebaseRepository on each get(), built over the RemoteFeatureFlags that the
 * wrapped provider returns at that moment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class FirebaseServiceProviderFactory implements TypedProvider {
    public final Provider<RemoteFeatureFlags> firebaseServiceProvider;

    public FirebaseServiceProviderFactory(TypedProvider serviceProviderFactory) {
        this.firebaseServiceProvider = serviceProviderFactory;
    }

    @Override
    public final Object get() {
        RemoteFeatureFlags firebaseService = this.firebaseServiceProvider.get();
        // Throws NullPointerException if the wrapped provider returned null, so no repository is
        // built without a service.
        Intrinsics.checkNotNullParameter(firebaseService, "firebaseService");
        return new FirebaseRepository(firebaseService);
    }
}
