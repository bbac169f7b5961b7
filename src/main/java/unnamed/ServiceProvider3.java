/*
 * Provider with two modes chosen by the constructor. Kind 0 pulls a Retrofit from its provider and
 * creates a CpayCardsService from it. Kind 1 builds an OAuth401Interceptor from a token manager
 * and preferences, each pulled from its own provider. offer holds the module in mode 0 and the
 * second provider in mode 1, so how it is cast depends on kind. Each get returns a newly created
 * object.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import fr.melvania.android.services.cards.CpayCardsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider3 implements TypedProvider {
  public final int kind;

  public final Object offer;

  public final Provider provider;

  public ServiceProvider3(TypedProvider tokenManagerProvider, TypedProvider preferencesProvider) {
    this.kind = 1;
    this.provider = tokenManagerProvider;
    this.offer = preferencesProvider;
  }

  @Override
  public final Object get() {
    int kind = this.kind;
    Object offer = this.offer;
    Provider provider = this.provider;
    switch (kind) {
      case 0: {
        EnrolmentModule enrolmentModule = (EnrolmentModule) offer;
        Retrofit retrofit = (Retrofit) provider.get();
        enrolmentModule.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(CpayCardsService.class);
        // checkNotNullExpressionValue throws if retrofit.create returns null.
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (CpayCardsService) service;
      }
      default: {
        AuthTokenManager tokenManager = (AuthTokenManager) provider.get();
        AppPreferences preferences = (AppPreferences) ((Provider) offer).get();
        return new OAuth401Interceptor(tokenManager, preferences);
      }
    }
  }

  public ServiceProvider3(EnrolmentModule enrolmentModule, TypedProvider retrofitProvider) {
    this.kind = 0;
    this.offer = enrolmentModule;
    this.provider = retrofitProvider;
  }
}
