package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.login.LoginFraud;

/**
 * The injector factory of LoginFraud, as the app component binds it to the class.
 */
public final class LoginFraudInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public LoginFraudInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // Null check on the injected instance
        ((LoginFraud) instance).getClass();
        return new LoginFraudMembersInjector(this.component);
    }
}
