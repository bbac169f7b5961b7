/*
 * Builds an EnrolmentService implementation on each get call by fetching a Retrofit instance from
 * the injected provider and letting Retrofit create the interface.
 */
package unnamed;

import fr.melvania.android.services.enrolment.EnrolmentService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class EnrolmentService_Factory implements TypedProvider {
    public final EnrolmentModule module;
    public final Provider<Retrofit> retrofitProvider;

    public EnrolmentService_Factory(EnrolmentModule enrolmentModule, TypedProvider provider) {
        this.module = enrolmentModule;
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        // A null Retrofit from the provider throws here, before create is attempted.
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(EnrolmentService.class);
        // Retrofit's result is null-checked, then cast to the service type.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (EnrolmentService) create;
    }
}
