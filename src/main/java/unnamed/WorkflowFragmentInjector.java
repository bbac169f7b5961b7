package unnamed;

import dagger.android.AndroidInjector;

/** Fills the fields of a screen of the wallet's workflows (a BaseWorkflowFragment) from the app component. */
public final class WorkflowFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public WorkflowFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        BaseWorkflowFragment<?> instance = (BaseWorkflowFragment<?>) o;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
