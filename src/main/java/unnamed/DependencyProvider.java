/*
 * Supplies a fresh ComponentDependencies wrapping the module's dependencies on every get() call;
 * the module is fixed at construction.
 */
package unnamed;

public final class DependencyProvider implements TypedProvider<Object> {
  public final AppComponent module;

  public DependencyProvider(AppComponent module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    return new ComponentDependencies(this.module.dependencies);
  }
}
