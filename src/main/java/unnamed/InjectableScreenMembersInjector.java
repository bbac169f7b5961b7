/*
 * Fills an InjectableScreen's activity injector and call adapter from an AppComponent; inject()
 * casts its argument, so any other target type throws ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class InjectableScreenMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public InjectableScreenMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        InjectableScreen instance = (InjectableScreen) target;
        instance.activityInjector = component.buildActivityInjector();
        // Asks the component's provider for the adapter on each inject() call.
        instance.retrofitCallAdapter = component.retrofitCallAdapter.get();
    }
}
