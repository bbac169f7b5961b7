/*
 * A provider whose get asks the wrapped provider for a Retrofit and creates a SolvencyService from
 * it on each call. The Kotlin Intrinsics checks throw if the Retrofit or the created service is
 * null.
 */
package unnamed;

import fr.melvania.android.services.SolvencyService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class SolvencyServiceProvider
    implements TypedProvider {

    public final Provider<Retrofit> retrofitProvider;

    public SolvencyServiceProvider(TypedProvider provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(SolvencyService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (SolvencyService) create;
    }
}
