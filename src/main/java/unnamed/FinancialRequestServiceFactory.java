/*
 * Provider that creates a FinancialRequestService from the Retrofit instance that retrofitProvider
 * supplies each time get is called. The Kotlin checks throw if the provider returns null or if
 * create returns null.
 */
package unnamed;

import fr.melvania.android.services.FinancialRequestService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class FinancialRequestServiceFactory implements TypedProvider {
   public final Provider<Retrofit> retrofitProvider;

   public FinancialRequestServiceFactory(TypedProvider retrofitProvider) {
      this.retrofitProvider = retrofitProvider;
   }

   @Override
   public final Object get() {
      Retrofit retrofit = this.retrofitProvider.get();
      Intrinsics.checkNotNullParameter(retrofit, "retrofit");
      Object service = retrofit.create(FinancialRequestService.class);
      Intrinsics.checkNotNullExpressionValue(service, "create(...)");
      return (FinancialRequestService) service;
   }
}
