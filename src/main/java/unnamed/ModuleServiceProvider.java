/*
 * Supplies a new ModuleService built from the same AppComponent on every get call, with nothing
 * cached.
 */
package unnamed;

/** {@link TypedProvider} implementation for {@link ModuleService}. */
public final class ModuleServiceProvider implements TypedProvider<Object> {
  public final AppComponent dependencies;

  public ModuleServiceProvider(AppComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    return new ModuleService(dependencies);
  }
}
