/*
 * Each get call creates a new SettingsFaqInjectorFactory from the stored AppComponent; nothing is
 * cached.
 */
package unnamed;

public final class SettingsFaqInjectorFactoryProvider implements TypedProvider<Object> {

    public final AppComponent holder;

    public SettingsFaqInjectorFactoryProvider(AppComponent holder) {

        this.holder = holder;
    }

    @Override
    public final Object get() {
        return new SettingsFaqInjectorFactory(this.holder);
    }
}
