package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.login.idPassword.LoginFailureHelp;

/**
 * Fills the login help sheet's injected fields from the component.
 */
public final class LoginFailureHelpInjector implements AndroidInjector<LoginFailureHelp> {
    public final AppComponent component;

    public LoginFailureHelpInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(LoginFailureHelp instance) {
        instance.androidInjector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
