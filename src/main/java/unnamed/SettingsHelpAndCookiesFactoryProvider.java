/*
 * Each get call returns a new SettingsHelpAndCookiesSubcomponentFactory built around the held
 * AppComponent; nothing is cached.
 */
package unnamed;

public final class SettingsHelpAndCookiesFactoryProvider implements TypedProvider<Object> {
  public final AppComponent component;

  public SettingsHelpAndCookiesFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new SettingsHelpAndCookiesSubcomponentFactory(component);
  }
}
