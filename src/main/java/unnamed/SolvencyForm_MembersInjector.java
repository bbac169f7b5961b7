package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.SolvencyForm;

public final class SolvencyForm_MembersInjector implements AndroidInjector {
    public final AppComponent component;

    public SolvencyForm_MembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        // Any other type throws ClassCastException.
        SolvencyForm solvencyForm = (SolvencyForm) o;
        AppComponent component = this.component;
        solvencyForm.injector = component.buildActivityInjector();
        // The tracker is taken from its provider on each injection, while the view-model factory
        // comes from the component.
        solvencyForm.trackingService = component.retrofitCallAdapter.get();
        solvencyForm.factory = AppComponent.buildServiceMap(component);
    }
}
