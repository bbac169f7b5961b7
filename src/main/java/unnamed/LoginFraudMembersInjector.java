/*
 * Member injector that fills a LoginFraud from AppComponent. The injector field comes from
 * buildActivityInjector; the tracking service and preferences store come from the component's
 * providers. Any argument that is not a LoginFraud fails at the cast.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.login.LoginFraud;

public final class LoginFraudMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public LoginFraudMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        LoginFraud instance = (LoginFraud) o;
        AppComponent component = this.component;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.appPreferences = component.preferenceStoreProvider.get();
    }
}
