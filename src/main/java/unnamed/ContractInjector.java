/*
 * Fills a WarningBottomDialog's androidInjector with an activity injector freshly built by the
 * held AppComponent. It fills its trackingService with the value from the component's
 * retrofitCallAdapter provider.
 */
package unnamed;

import dagger.android.AndroidInjector;

/**
 * The instance must be a WarningBottomDialog, or the cast throws ClassCastException.
 */
public final class ContractInjector implements AndroidInjector {
    public final AppComponent component;

    public ContractInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        WarningBottomDialog activationDialog = (WarningBottomDialog) instance;
        activationDialog.androidInjector = this.component.buildActivityInjector();
        activationDialog.trackingService = this.component.retrofitCallAdapter.get();
    }
}
