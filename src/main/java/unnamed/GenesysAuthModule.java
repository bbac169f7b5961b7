package unnamed;

import fr.melvania.android.service.GenesysLoginService;

import javax.inject.Provider;

/**
 * Provides the knowledge base's authenticator, injected with its login service and the app's settings.
 */
public final class GenesysAuthModule implements Provider<GenesysAuthenticator> {
    public final Provider<GenesysLoginService> loginServiceProvider;
    public final Provider<AppPreferences> appPreferencesProvider;

    public GenesysAuthModule(Provider<GenesysLoginService> loginServiceProvider, Provider<AppPreferences> appPreferencesProvider) {
        this.loginServiceProvider = loginServiceProvider;
        this.appPreferencesProvider = appPreferencesProvider;
    }

    @Override
    public GenesysAuthenticator get() {
        GenesysAuthenticator authenticator = new GenesysAuthenticator();
        authenticator.loginService = loginServiceProvider.get();
        authenticator.setAppPreferences(appPreferencesProvider.get());
        return authenticator;
    }
}
