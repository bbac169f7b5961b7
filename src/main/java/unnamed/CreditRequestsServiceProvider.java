/*
 * Supplies a CreditRequestsService that Retrofit builds from the instance the injected provider
 * returns.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.services.account.CreditRequestsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CreditRequestsServiceProvider implements TypedProvider {
    public final Provider<Retrofit> retrofitProvider;

    public CreditRequestsServiceProvider(TypedProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        // A Retrofit instance is fetched on every get(), and create builds a new implementation
        // each time; nothing is cached here.
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(CreditRequestsService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (CreditRequestsService) service;
    }
}
