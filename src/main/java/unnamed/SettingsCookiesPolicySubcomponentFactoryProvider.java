/*
 * Returns a fresh SettingsCookiesPolicySubcomponentFactory bound to the stored AppComponent on
 * every get call, so no factory instance is shared.
 */
package unnamed;

public final class SettingsCookiesPolicySubcomponentFactoryProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public SettingsCookiesPolicySubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsCookiesPolicySubcomponentFactory(this.component);
    }
}
