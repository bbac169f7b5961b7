/*
 * Dagger member injector for SettingsAboutAccessibility. It sets the activity injector and the
 * tracking service from the AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.SettingsAboutAccessibility;

public final class SettingsAboutAccessibilityInjector implements AndroidInjector {
    public final AppComponent component;

    public SettingsAboutAccessibilityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SettingsAboutAccessibility accessibility = (SettingsAboutAccessibility) instance;
        accessibility.injector = this.component.buildActivityInjector();
        // trackingService takes the value from the retrofitCallAdapter provider, the same one
        // DependencyInjector uses for callAdapter.
        accessibility.trackingService = this.component.retrofitCallAdapter.get();
    }

}
