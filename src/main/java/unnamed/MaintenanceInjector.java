/*
 * Gives the Maintenance screen its injected fields from the application component: an activity
 * injector, and a tracking service taken from the retrofitCallAdapter provider's get() on each
 * inject call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.maintenance.Maintenance;

public final class MaintenanceInjector implements AndroidInjector<Maintenance> {

    public final AppComponent component;

    public MaintenanceInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Maintenance maintenance) {
        maintenance.injector = this.component.buildActivityInjector();
        maintenance.trackingService = this.component.retrofitCallAdapter.get();
    }

}
