package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.advantage.AdvantageAccountTransferFailure;

public final class AdvantageAccountTransferFailureInjector implements AndroidInjector<AdvantageAccountTransferFailure> {

    public final AppComponent component;

    public AdvantageAccountTransferFailureInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final AdvantageAccountTransferFailure instance) {
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }

}
