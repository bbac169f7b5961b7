package unnamed;

public final class ProviderFactory7 implements TypedProvider<Object> {
  public final AppComponent provider;

  public ProviderFactory7(AppComponent component) {
    this.provider = component;
  }

  /**
   * Builds a new instance on every call, all over the one component.
   */
  @Override
  public final Object get() {
    return new AddingAndRemovingError(provider);
  }
}
