/*
 * Dagger Android factory that creates a SettingsAbout injector from the owning AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.SettingsAbout;

public final class SettingsAboutInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent owner;

    public SettingsAboutInjectorFactory(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SettingsAbout) obj).getClass();
        // The cast rejects a wrong type and getClass rejects null; the injector itself depends
        // only on the component.
        AppComponent appComponent = this.owner;
        return new SettingsAboutInjector(appComponent);
    }
}
