/*
 * Creates an injector for the legal notice settings screen, bound to the shared AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.SettingsAboutLegalNotice;

public final class SettingsAboutLegalNoticeInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsAboutLegalNoticeInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        ((SettingsAboutLegalNotice) instance).getClass();
        // The instance is cast only to check its type; the returned injector holds just the
        // component.
        return new SettingsAboutLegalNoticeInjector(this.component);
    }
}
