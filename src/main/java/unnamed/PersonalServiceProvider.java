/*
 * Supplies a Retrofit-backed PersonalService. Each get pulls a Retrofit instance from the injected
 * provider and asks it to create the service interface, so every call yields a new proxy rather
 * than a cached one. The module is used only for its getClass() call, which throws if the module
 * is null.
 */
package unnamed;

import fr.melvania.android.services.person.PersonalService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class PersonalServiceProvider implements TypedProvider {
    public final EnrolmentModule module;
    public final Provider<Retrofit> retrofitProvider;

    public PersonalServiceProvider(EnrolmentModule module, TypedProvider retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        this.module.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object create = retrofit.create(PersonalService.class);
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return (PersonalService) create;
    }
}
