package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.SettingsFaqAnswerFailure;

/** Injects the FAQ answer's failure screen: its injector and tracker. */
public final class SettingsFaqAnswerFailureInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public SettingsFaqAnswerFailureInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SettingsFaqAnswerFailure failure = (SettingsFaqAnswerFailure) instance;
        failure.injector = component.buildActivityInjector();
        failure.trackingService = component.retrofitCallAdapter.get();
    }
}
