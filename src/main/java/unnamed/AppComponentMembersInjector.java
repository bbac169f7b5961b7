/*
 * Fills a ModuleActivity's injected fields from the AppComponent it was built with: an activity
 * injector, and the component's service map used as the view-model factory.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class AppComponentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public AppComponentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any object that is not a ModuleActivity.
        ModuleActivity moduleActivity = (ModuleActivity) obj;
        AppComponent appComponent = this.component;
        moduleActivity.activityInjector = appComponent.buildActivityInjector();
        moduleActivity.viewModelFactory = AppComponent.buildServiceMap(appComponent);
    }
}
