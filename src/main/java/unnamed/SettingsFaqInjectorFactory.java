/*
 * Supplies the SettingsFaq subcomponent for dagger's Android injection, built from the stored app
 * component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.SettingsFaq;

public final class SettingsFaqInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public SettingsFaqInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // fails on a null instance
        ((SettingsFaq) instance).getClass();
        // The instance is only type-checked; the subcomponent receives just the component.
        return new SettingsFaqSubcomponentImpl(component);
    }
}
