package unnamed;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

/**
 * Provides a FirebaseRepository built around the service taken from the wrapped provider.
 */
public final class FirebaseServiceProviderFactory implements ProviderFactory {
    public final Provider<FirebaseService> firebaseServiceProvider;

    public FirebaseServiceProviderFactory(ProviderFactory serviceProviderFactory) {
        this.firebaseServiceProvider = serviceProviderFactory;
    }

    /**
     * Builds a new FirebaseRepository on every call and asks the wrapped provider again each time.
     */
    @Override
    public final Object get() {
        FirebaseService firebaseService = this.firebaseServiceProvider.get();
        Intrinsics.checkNotNullParameter(firebaseService, "firebaseService");
        return new FirebaseRepository(firebaseService);
    }
}
