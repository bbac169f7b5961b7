/*
 * Builds an AuthTokenManager from three injected providers, resolving a fresh dependency set and a
 * new manager on every get call. The constructor accepts TypedProvider arguments and stores them
 * as typed javax.inject providers.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import fr.melvania.android.services.auth.OAuthService;

public final class AuthenticatedServiceFactory implements TypedProvider {
  public final javax.inject.Provider<OAuthService> oAuthServiceProvider;
  public final javax.inject.Provider<AppPreferences> appPreferencesProvider;
  public final javax.inject.Provider<ObjectMapper> objectMapperProvider;

  public AuthenticatedServiceFactory(
      TypedProvider oAuthServiceProvider,
      TypedProvider appPreferencesProvider,
      TypedProvider objectMapperProvider) {
    this.oAuthServiceProvider = oAuthServiceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Object get() {
    // All three providers are resolved before any null check runs, so a later provider is still
    // called even when an earlier one yields null.
    OAuthService oAuthService = oAuthServiceProvider.get();
    AppPreferences appPreferences = appPreferencesProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    NullChecks.checkParameterNotNull(oAuthService, "oAuthService");
    NullChecks.checkParameterNotNull(appPreferences, "appPreferences");
    NullChecks.checkParameterNotNull(objectMapper, "objectMapper");
    return new AuthTokenManager(oAuthService, appPreferences, objectMapper);
  }
}
