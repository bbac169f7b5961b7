package unnamed;

import dagger.android.AndroidInjector;

/**
 * The instance must be an ActivationDialog, or the cast throws ClassCastException.
 */
public final class ContractInjector implements AndroidInjector {
    public final AppComponent component;

    public ContractInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        ActivationDialog activationDialog = (ActivationDialog) instance;
        activationDialog.injector = this.component.buildActivityInjector();
        // Each injection calls get() on the provider again.
        activationDialog.viewModelFactory = this.component.retrofitCallAdapter.get();
    }
}
