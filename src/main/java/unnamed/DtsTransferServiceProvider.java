/*
 * Supplies a DtsTransferService by asking the injected Retrofit instance to create an
 * implementation of that interface on every get call.
 */
package unnamed;

import fr.melvania.android.services.DtsTransferService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class DtsTransferServiceProvider implements TypedProvider<Object> {
    public final Provider<Retrofit> retrofitProvider;

    public DtsTransferServiceProvider(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        // Fails fast if the injected provider returns null.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object created = retrofit.create(DtsTransferService.class);
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        // The cast matches the interface passed to create, and the result is then returned as
        // Object.
        return (DtsTransferService) created;
    }
}
