/*
 * Fills an AppActivity's fields from the AppComponent: an activity injector, a service map built
 * from the component, and three values read from component providers.
 */
package unnamed;

import fr.melvania.android.ui.AppActivity;

public final class AppActivityMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public AppActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        // A non-AppActivity argument throws ClassCastException here, before any field is assigned.
        AppActivity instance = (AppActivity) o;
        AppComponent component = this.component;
        instance.androidInjector = component.buildActivityInjector();
        instance.firebaseService = component.firebaseServiceProvider.get();
        instance.factory = AppComponent.buildServiceMap(component);
        instance.appFeatureProvider = component.appFeaturesProvider.get();
        instance.owner = component.accountOwnerProvider.get();
    }
}
