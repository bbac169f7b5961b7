package unnamed;

import fr.melvania.android.ui.OnlinePaymentsCryptogramHelp;

/** Injects the cryptogram's help page as the app's other pages are. */
public final class OnlinePaymentsCryptogramHelpInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public OnlinePaymentsCryptogramHelpInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        OnlinePaymentsCryptogramHelp page = (OnlinePaymentsCryptogramHelp) instance;
        page.injector = component.buildActivityInjector();
        page.trackingService = component.retrofitCallAdapter.get();
    }
}
