/*
 * Creates a new StrongAuthViewModel on every get call. Each one receives the
 * StrongAuthenticationChallengeService the injected provider returns at that moment.
 */
package unnamed;

import fr.melvania.android.services.StrongAuthenticationChallengeService;

import javax.inject.Provider;

public final class StrongAuthProviderFactory implements TypedProvider {
    public final Provider<StrongAuthenticationChallengeService> serviceProvider;

    public StrongAuthProviderFactory(TypedProvider serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public final Object get() {
        return new StrongAuthViewModel(serviceProvider.get());
    }
}
