package unnamed;

import fr.melvania.android.services.FinancialRequestService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FinancialRequestServiceFactory implements Provider2 {
   public final Provider<Retrofit> retrofitProvider;

   public FinancialRequestServiceFactory(Provider2 retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public final Object get() {
      Retrofit retrofit = this.retrofitProvider.get();
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      // Every get() creates a new service proxy from the current Retrofit; nothing is cached here.
      Object service = retrofit.create(FinancialRequestService.class);
      Intrinsics.checkNotNullExpressionValue(service, "create(...)");
      return (FinancialRequestService) service;
   }
}
