/*
 * Builds a Retrofit FaqService on every get() call, taking a builder and the app preferences from
 * two injected providers. The builder is pointed at the stored base URL with a slash appended;
 * when no base URL is stored, null is returned.
 */
package unnamed;

import fr.melvania.android.service.FaqService;

import io.reactivex.annotations.Nullable;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FaqServiceProvider implements TypedProvider {
    public final Provider<Retrofit.Builder> builderProvider;
    public final Provider<AppPreferences> preferencesProvider;

    public FaqServiceProvider(TypedProvider builderProvider, TypedProvider preferencesProvider) {
        this.builderProvider = builderProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override // javax.inject.Provider
    @Nullable
    public final Object get() {
        Retrofit.Builder builder = this.builderProvider.get();
        AppPreferences appPreferences = this.preferencesProvider.get();
        NullChecks.checkParameterNotNull(builder, "builder");
        NullChecks.checkParameterNotNull(appPreferences, "appPreferences");
        String baseUrl = appPreferences.baseUrl;
        // Retrofit expects a base URL that ends in a slash, so a base of host/api becomes
        // host/api/.
        if (baseUrl != null) {
            return (FaqService) builder.baseUrl(baseUrl.concat("/")).build().create(FaqService.class);
        }
        return null;
    }
}
