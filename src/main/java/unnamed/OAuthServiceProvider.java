/*
 * Creates an OAuthService Retrofit client on each get call, using a builder taken from
 * builderProvider and a fixed base URL.
 */
package unnamed;

import fr.melvania.android.services.auth.OAuthService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OAuthServiceProvider implements Provider2 {
    public final AuthModule module;
    public final Provider<Retrofit.Builder> builderProvider;

    public OAuthServiceProvider(AuthModule authModule, Provider2 provider2) {
        this.module = authModule;
        this.builderProvider = provider2;
    }

    @Override
    public final Object get() {
        Retrofit.Builder builder = this.builderProvider.get();
        // getClass() throws NullPointerException when module is null, so it works as a null check.
        this.module.getClass();
        NullChecks.checkParameterNotNull(builder, "builder");
        Object objCreate = builder.baseUrl("https://api-auth.service.example").build().create(OAuthService.class);
        // Fails at once if Retrofit returns null, before the cast.
        NullChecks.checkValueNotNull(objCreate, "create(...)");
        return (OAuthService) objCreate;
    }
}
