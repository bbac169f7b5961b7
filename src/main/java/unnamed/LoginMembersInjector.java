package unnamed;

import fr.melvania.android.services.NotificationBroadcaster;
import fr.melvania.android.ui.login.Login;

public final class LoginMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public LoginMembersInjector(AppComponent component) {
        this.component = component;
    }

    /**
     * Fills a Login's fields from the component (those of HostActivity and UpdateCheckActivity first);
     * any other type fails the cast.
     */
    @Override
    public final void inject(Object o) {
        Login instance = (Login) o;
        AppComponent component = this.component;
        instance.androidInjector = component.buildActivityInjector();
        instance.firebaseService = component.firebaseServiceProvider.get();
        instance.appFeatureProvider = component.appFeaturesProvider.get();
        instance.appUpdateManager = new AppUpdateManager();
        instance.oAuthTokenHandlerService = component.authTokenManagerProvider.get();
        NotificationBroadcaster broadcaster = new NotificationBroadcaster();
        broadcaster.androidInjector = component.buildActivityInjector();
        broadcaster.appFeatureProvider = component.appFeaturesProvider.get();
        broadcaster.masterCardService = component.binding(MastercardPresenter.class);
        instance.notificationBroadcaster = broadcaster;
    }
}
