package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.login.idPassword.LoginIdPassword;

/** Sets the @Inject fields of the login id screen from the component. */
public final class LoginIdPasswordMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public LoginIdPasswordMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        LoginIdPassword loginIdPassword = (LoginIdPassword) instance;
        loginIdPassword.injector = this.component.buildActivityInjector();
        loginIdPassword.trackingService = this.component.retrofitCallAdapter.get();
        loginIdPassword.cookieService = new OneTrustConsentManager(this.component.application);
        loginIdPassword.appPreferences = this.component.preferenceStoreProvider.get();
    }
}
