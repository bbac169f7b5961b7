package unnamed;

public final class RootedDeviceFactoryProvider implements TypedProvider<Object> {
  public final AppComponent component;

  public RootedDeviceFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    // Returns a new factory on each call, built from the component.
    return new RootedDeviceSubcomponentFactory(component);
  }
}
