/*
 * Provides the public advantage service as a Retrofit proxy. It builds one from the injected
 * builder and the base URL found in the injected preferences, and returns null when no base URL is
 * set.
 */
package unnamed;

import fr.melvania.android.services.advantage.PublicCpayAdvantageService;

import io.reactivex.annotations.Nullable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CpayServiceFactory implements TypedProvider {
    public final CpayModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<AppPreferences> preferencesProvider;

    @Override
    @Nullable
    public final Object get() {
        // The builder and the preferences are fetched on every get(), so each call builds a new
        // Retrofit instance against whatever base URL is current at that moment.
        Retrofit.Builder builder = this.retrofitBuilderProvider.get();
        AppPreferences preferences = this.preferencesProvider.get();
        String baseUrl = preferences.baseUrl;
        return baseUrl != null
                ? (PublicCpayAdvantageService) builder.baseUrl(baseUrl).build().create(PublicCpayAdvantageService.class)
                : null;
    }

    /**
     * The two TypedProvider arguments are stored in Provider-typed fields, and get() calls them as
     * such.
     */
    public CpayServiceFactory(CpayModule module, TypedProvider retrofitBuilderProvider, TypedProvider preferencesProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
