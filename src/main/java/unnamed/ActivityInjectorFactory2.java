/*
 * Supplies the injector for a RecyclerFragment: create checks that the instance is a
 * RecyclerFragment and builds a ComponentInjector from the shared component.
 */
package unnamed;

public final class ActivityInjectorFactory2 implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;

  public ActivityInjectorFactory2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object instance) {
    ((RecyclerFragment) instance).getClass();
    return new ComponentInjector(component);
  }
}
