/*
 * On each get, takes a RemoteFeatureFlags from the injected provider, null-checks it and wraps it
 * in a new CreditRequestsFeature. Nothing is cached, so every call builds a new instance.
 */
package unnamed;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

public final class FirebaseCrashReporterFactory implements TypedProvider {

    public final Provider<RemoteFeatureFlags> firebaseServiceProvider;

    public FirebaseCrashReporterFactory(TypedProvider firebaseServiceProvider) {
        this.firebaseServiceProvider = firebaseServiceProvider;
    }

    @Override
    public final Object get() {
        RemoteFeatureFlags firebaseService = this.firebaseServiceProvider.get();
        // Throws NullPointerException naming firebaseService if the provider returned null.
        Intrinsics.checkNotNullParameter(firebaseService, "firebaseService");
        return new CreditRequestsFeature(firebaseService);
    }
}
