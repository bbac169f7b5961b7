/*
 * A provider that builds one of three objects, chosen by switchingId, from whatever the wrapped
 * provider returns. Each get() call creates a new instance and asks the delegate again.
 */
package unnamed;

import fr.melvania.android.services.UpdateVatCardService;

import javax.inject.Provider;

public final class ProviderFactory6 implements TypedProvider {
    public final int switchingId;
    public final Provider provider;

    public ProviderFactory6(TypedProvider delegateFactory, int i) {
        this.switchingId = i;
        this.provider = delegateFactory;
    }

    @Override
    public final Object get() {
        int id = this.switchingId;
        Provider provider = this.provider;
        // 0 builds an OAuthInterceptor and 1 builds an AuthHeaderInterceptor. Any other id, 5 for
        // example, falls to the default and builds a LoadingController. The delegate's result must
        // match the cast for the chosen id, or a ClassCastException is thrown.
        switch (id) {
            case 0:
                return new OAuthInterceptor((AppPreferences) provider.get());
            case 1:
                return new AuthHeaderInterceptor((ResourceStrings) provider.get());
            default:
                return new LoadingController((UpdateVatCardService) provider.get());
        }
    }
}
