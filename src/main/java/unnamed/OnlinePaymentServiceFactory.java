package unnamed;

import fr.melvania.android.services.OnlinePaymentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnlinePaymentServiceFactory implements TypedProvider {
    public final Provider<Retrofit> retrofitProvider;

    public OnlinePaymentServiceFactory(TypedProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call asks Retrofit for a new OnlinePaymentService implementation; nothing is cached
     * here.
     */
    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.f(retrofit, "retrofit");
        Object create = retrofit.create(OnlinePaymentService.class);
        Intrinsics.e(create, "create(...)");
        return (OnlinePaymentService) create;
    }
}
