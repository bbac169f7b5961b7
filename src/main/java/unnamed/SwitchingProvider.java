/*
 * Creates a new object on each get, chosen by id. Id 0 gives a token refresh authenticator with
 * its token service injected. Id 1 gives a consent manager built from the Application. Any other
 * id gives a revolving payment view model built from a Context. The upstream provider's value is
 * cast to whatever the chosen constructor needs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class SwitchingProvider implements TypedProvider {

	public final Provider owner;

	public final int id;

	public SwitchingProvider(TypedProvider provider, int n) {
		id = n;
		owner = provider;
	}

	@Override
	public final Object get() {
		int n = id;
		Provider provider = owner;
		if (n != 0) {
			if (n != 1) {
				return new RevolvingPaymentViewModel((Context) provider.get());
			}
			return new OneTrustConsentManager((Application) provider.get());
		}
		TokenRefreshAuthenticator tokenRefreshAuthenticator = new TokenRefreshAuthenticator();
		tokenRefreshAuthenticator.oAuthTokenHandlerService = (AuthTokenManager) provider.get();
		return tokenRefreshAuthenticator;
	}
}
