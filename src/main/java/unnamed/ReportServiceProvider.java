/*
 * Supplies a ReportService by calling Retrofit.create on the Retrofit instance its injected
 * provider yields, on every get call, so nothing is cached here.
 */
package unnamed;

import fr.melvania.android.services.ReportService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReportServiceProvider implements TypedProvider {
    public final Provider<Retrofit> retrofitProvider;

    public ReportServiceProvider(TypedProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = this.retrofitProvider.get();
        Object create = retrofit.create(ReportService.class);
        return (ReportService) create;
    }
}
