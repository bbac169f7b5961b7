/*
 * Builds the Dagger injector for an AccountAggregationSuccess: create() throws
 * NullPointerException for a null instance, otherwise returns a new
 * AccountAggregationSuccess_MembersInjector made from the stored AppComponent, without passing the
 * instance on.
 */
package unnamed;

import java.util.Objects;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.AccountAggregationSuccess;

public final class AccountAggregationSuccessInjectorFactory implements
    AndroidInjector.Factory<AccountAggregationSuccess> {
  public final AppComponent component;

  public AccountAggregationSuccessInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<AccountAggregationSuccess> create(
      AccountAggregationSuccess instance) {
    Objects.requireNonNull(instance);
    return new AccountAggregationSuccess_MembersInjector(component);
  }
}
