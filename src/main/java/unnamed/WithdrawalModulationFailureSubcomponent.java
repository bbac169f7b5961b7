package unnamed;

import fr.melvania.android.ui.WithdrawalModulationFailure;

/** Injects WithdrawalModulationFailure: its activity injector, its tracking service. */
public final class WithdrawalModulationFailureSubcomponent implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public WithdrawalModulationFailureSubcomponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        WithdrawalModulationFailure fragment = (WithdrawalModulationFailure) instance;
        fragment.injector = component.buildActivityInjector();
        fragment.trackingService = component.retrofitCallAdapter.get();

    }
}
