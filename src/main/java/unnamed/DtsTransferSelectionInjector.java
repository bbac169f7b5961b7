package unnamed;

import fr.melvania.android.ui.DtsTransferSelection;

/** Injects DtsTransferSelection: its activity injector, its tracking service and its view model factory. */
public final class DtsTransferSelectionInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public DtsTransferSelectionInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        DtsTransferSelection fragment = (DtsTransferSelection) instance;
        fragment.injector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();
        fragment.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
