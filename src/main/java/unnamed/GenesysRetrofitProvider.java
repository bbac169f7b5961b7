/*
 * Builds a Retrofit.Builder that is set up with an OkHttp client, converters and an error call
 * adapter. It gets an OkHttp client builder, a Jackson ObjectMapper and an authenticator from its
 * three providers, then adds the authenticator to the client and removes the interceptors that
 * match a predicate. The result is an unbuilt Retrofit.Builder, so the caller still has to finish
 * it, for example with a base URL, and call build().
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import fr.melvania.android.model.FaqError;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public final class GenesysRetrofitProvider implements TypedProvider {
    public final Provider<OkHttpClient.Builder> okHttpBuilderProvider;
    public final Provider<ObjectMapper> objectMapperProvider;
    public final Provider<GenesysAuthenticator> authenticatorProvider;

    public GenesysRetrofitProvider(TypedProvider okHttpBuilderProvider, TypedProvider objectMapperProvider, GenesysAuthModule authenticatorProvider) {
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.objectMapperProvider = objectMapperProvider;
        this.authenticatorProvider = (Provider<GenesysAuthenticator>) (Provider) authenticatorProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = okHttpBuilderProvider.get();
        ObjectMapper mapper = objectMapperProvider.get();
        GenesysAuthenticator genesysAuthenticator = authenticatorProvider.get();
        // Each Intrinsics check throws an exception if its provider returned null, so nothing is
        // configured from a null value.
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(mapper, "objectMapper");
        Intrinsics.checkNotNullParameter(genesysAuthenticator, "genesysAuthenticator");
        final Retrofit.Builder builder2 = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = builder.authenticator(genesysAuthenticator);
        // Matching interceptors are removed from the builder's list before build(). The built
        // client copies that list, so any later change to the builder would not reach it.
        clientBuilder.interceptors().removeIf(new PredicateWrapper(InterceptorTypes.INSTANCE, 0));
        // Retrofit tries converter factories in the order they were added. The scalars factory
        // therefore handles String and primitive bodies first, and Jackson, with the supplied
        // mapper, handles the other types.
        Retrofit.Builder builder3 = builder2.client(clientBuilder.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create(mapper))
                .addCallAdapterFactory(new ErrorCallAdapterFactory(FaqError.class));
        Intrinsics.checkNotNullExpressionValue(builder3, "addCallAdapterFactory(...)");
        return builder3;
    }
}
