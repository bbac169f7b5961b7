/*
 * Supplies the injector for an AccountOverviewFragment: the instance is type-checked and an
 * AccountOverviewInjector is built from the shared component.
 */
package unnamed;

public final class FragmentInjectorFactory implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public FragmentInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    ((AccountOverviewFragment) instance).getClass();
    return new AccountOverviewInjector(component);
  }
}
