/*
 * Gives a RecyclerFragment its injected fields from the application component: an activity
 * injector, and a tracking service taken from the retrofitCallAdapter provider's get() on each
 * inject call.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ComponentInjector implements AndroidInjector<RecyclerFragment> {
    public final AppComponent component;

    public ComponentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(RecyclerFragment fragment) {
        fragment.injector = this.component.buildActivityInjector();
        fragment.trackingService = this.component.retrofitCallAdapter.get();
    }

}
