package unnamed;

import fr.melvania.android.services.NotificationBroadcaster;
import fr.melvania.android.ui.AppActivity;

public final class AppActivityMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public AppActivityMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Fills an AppActivity's fields from the component; any other type fails the cast.
     */
    @Override
    public final void inject(Object o) {
        AppActivity instance = (AppActivity) o;
        AppComponent component = this.component;
        instance.androidInjector = component.buildActivityInjector();
        instance.fenlenixService = component.fenlenixServiceProvider.get();
        instance.masterCardService = component.masterCardServiceProvider.get();
        // Unlike the provider-backed fields, this creates a new ApplicationProvider on each
        // injection.
        instance.provider = new ApplicationProvider(component.application);
        instance.dataSource = component.retrofitCallAdapterProvider.get();
        instance.assetManager = component.assetManagerProvider.get();
        // buildServiceMap is called again below for serviceMap. Each field gets whatever its own
        // call returns.
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.appFeatureProvider = (AppFeatureProvider) component.appFeaturesProvider.get();
        instance.iPermissions = component.iPermissionsProvider.get();
        NotificationBroadcaster broadcaster = new NotificationBroadcaster();
        broadcaster.androidInjector = component.buildActivityInjector();
        broadcaster.masterCardService = component.masterCardServiceProvider.get();
        broadcaster.fenlenixService = component.fenlenixServiceProvider.get();
        broadcaster.appFeatureProvider = (AppFeatureProvider) component.appFeaturesProvider.get();
        instance.serviceMap = AppComponent.buildServiceMap(component);
        instance.requestHolder = component.requestHolderProvider.get();
    }
}
