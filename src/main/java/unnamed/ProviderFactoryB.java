package unnamed;

public final class ProviderFactoryB implements TypedProvider<Object> {
  public final AppComponent provider;

  public ProviderFactoryB(AppComponent component) {
    this.provider = component;
  }

  @Override
  public final Object get() {
    // Builds a new loader on every call, all over the one component.
    return new LruImageLoader2(provider);
  }
}
