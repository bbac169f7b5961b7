/*
 * Serves two bindings chosen by the constructor. Variant 0 asks the supplied Retrofit for a
 * PersonalLoanService. Variant 1 builds a new PaymentTransactionHandler from a
 * RestOperationsHandler and AppPreferences drawn from its two providers. In variant 0 get never
 * reads the module kept in source.
 */
package unnamed;

import fr.melvania.android.services.account.PersonalLoanService;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Retrofit;

public final class LoanServiceProvider implements TypedProvider {
  public final int variant;

  public final Object source;

  public final Provider provider;

  public LoanServiceProvider(TypedProvider presenterProvider, TypedProvider preferencesProvider) {
    variant = 1;
    this.provider = presenterProvider;
    this.source = preferencesProvider;
  }

  @Override
  public final Object get() {
    int variant = this.variant;
    Object source = this.source;
    Provider provider = this.provider;
    // Any variant other than 0 takes the default branch; the constructors only ever set 0 or 1.
    switch (variant) {
      case 0: {
        Retrofit retrofit = (Retrofit) provider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object service = retrofit.create(PersonalLoanService.class);
        Intrinsics.checkNotNullExpressionValue(service, "create(...)");
        return (PersonalLoanService) service;
      }
      default: {
        RestOperationsHandler presenter = (RestOperationsHandler) provider.get();
        // source holds the preferences provider only in variant 1, the one path that casts it to
        // Provider.
        AppPreferences preferences = (AppPreferences) ((Provider) source).get();
        return new PaymentTransactionHandler(presenter, preferences);
      }
    }
  }

  public LoanServiceProvider(PersonalLoanModule module, TypedProvider retrofitProvider) {
    variant = 0;
    this.source = module;
    this.provider = retrofitProvider;
  }
}
