package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.SettingsFaqAnswer;

/** Injects the FAQ answer: its injector, tracker and view-model factory. */
public final class SettingsFaqAnswerSubcomponent implements AndroidInjector<Object> {
    public final AppComponent component;

    public SettingsFaqAnswerSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SettingsFaqAnswer faq = (SettingsFaqAnswer) instance;
        faq.injector = component.buildActivityInjector();
        faq.trackingService = component.retrofitCallAdapter.get();
        faq.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
