package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.SettingsFaq;

/** Injects the FAQ list: its injector, tracker and view-model factory. */
public final class SettingsFaqSubcomponentImpl implements AndroidInjector<Object> {
    public final AppComponent component;

    public SettingsFaqSubcomponentImpl(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SettingsFaq faq = (SettingsFaq) instance;
        faq.injector = component.buildActivityInjector();
        faq.trackingService = component.retrofitCallAdapter.get();
        faq.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
