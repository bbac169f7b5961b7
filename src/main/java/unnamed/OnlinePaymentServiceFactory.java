/*
 * Supplies an OnlinePaymentService implementation that Retrofit generates, taking the Retrofit
 * instance from the injected provider on every get call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.services.OnlinePaymentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OnlinePaymentServiceFactory implements TypedProvider {
    public final Provider<Retrofit> retrofitProvider;

    public OnlinePaymentServiceFactory(TypedProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        // Kotlin's null checks throw if the provider gives null or create returns null, naming the
        // parameter or expression in the message.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(OnlinePaymentService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (OnlinePaymentService) create;
    }
}
