package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.settings.SettingsAssistance;

/** Fills a SettingsAssistance's fields from the app component. */
public final class SettingsAssistanceSubcomponent implements AndroidInjector {
    public final AppComponent component;

    public SettingsAssistanceSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        SettingsAssistance instance = (SettingsAssistance) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
