/*
 * Each get call builds a fresh FeatureSubcomponentFactory around the held AppComponent, so callers
 * never share one factory.
 */
package unnamed;

public final class FeatureSubcomponentFactoryProvider implements TypedProvider<Object> {
  public final AppComponent component;

  public FeatureSubcomponentFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new FeatureSubcomponentFactory(component);
  }
}
