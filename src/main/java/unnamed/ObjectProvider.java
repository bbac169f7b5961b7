/*
 * Each get call builds a new CardsFailureInjectorFactory from the same AppComponent; nothing is
 * cached between calls.
 */
package unnamed;

/** {@link TypedProvider} implementation for {@link CardsFailureInjectorFactory}. */
public final class ObjectProvider implements TypedProvider<Object> {
  public final AppComponent dependencies;

  public ObjectProvider(AppComponent dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    return new CardsFailureInjectorFactory(dependencies);
  }
}
