/*
 * Creates the cash-transfer service on each get() by asking the injected provider for a Retrofit
 * instance and having Retrofit generate the service interface's implementation.
 */
package unnamed;

import fr.melvania.android.services.CashTransferService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CashTransferServiceFactory implements TypedProvider {
    public final Provider<Retrofit> retrofitProvider;

    public CashTransferServiceFactory(TypedProvider provider) {
        this.retrofitProvider = provider;
    }

    @Override
    public final Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        // Both the Retrofit instance and the created service are null-checked before the cast.
        NullChecks.checkParameterNotNull(retrofit, "retrofit");
        Object service = retrofit.create(CashTransferService.class);
        NullChecks.checkValueNotNull(service, "create(...)");
        return (CashTransferService) service;
    }
}
