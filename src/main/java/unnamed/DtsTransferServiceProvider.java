package unnamed;

import fr.melvania.android.services.DtsTransferService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DtsTransferServiceProvider implements m35 {
    public final Provider<Retrofit> retrofitProvider;

    public DtsTransferServiceProvider(m35 provider) {
        this.retrofitProvider = provider;
    }

    /**
     * Every call asks the provider for Retrofit and creates a new DtsTransferService from it. The
     * service instance is never cached.
     */
    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.f(retrofit, "retrofit");
        Object created = retrofit.create(DtsTransferService.class);
        Intrinsics.e(created, "create(...)");
        return (DtsTransferService) created;
    }
}
