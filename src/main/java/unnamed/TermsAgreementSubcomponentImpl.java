package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.login.TermsAgreement;

/**
 * Fills a TermsAgreement's injected fields from the app component; TermsAgreementInjectorFactory
 * makes it. Any other object type fails at the cast.
 */
public final class TermsAgreementSubcomponentImpl implements AndroidInjector {

    public final AppComponent component;

    public TermsAgreementSubcomponentImpl(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object o) {
        TermsAgreement instance = (TermsAgreement) o;
        AppComponent component = this.component;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewModelFactory = AppComponent.buildServiceMap(component);
        instance.oAuthTokenHandlerService = component.authTokenManagerProvider.get();
    }
}
