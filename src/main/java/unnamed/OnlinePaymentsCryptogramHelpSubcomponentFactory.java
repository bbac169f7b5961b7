/*
 * Dagger Android factory that returns an injector for an OnlinePaymentsCryptogramHelp screen,
 * built from the AppComponent held since construction.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.OnlinePaymentsCryptogramHelp;

public final class OnlinePaymentsCryptogramHelpSubcomponentFactory implements AndroidInjector.Factory
{
    public final AppComponent component;

    public OnlinePaymentsCryptogramHelpSubcomponentFactory(AppComponent appComponent) {


        this.component = appComponent;
    }

    /**
     * The cast throws ClassCastException on any other type, and getClass() throws
     * NullPointerException on null, before an injector is made.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        ((OnlinePaymentsCryptogramHelp) obj).getClass();
        return new OnlinePaymentsCryptogramHelpInjector(component);
    }
}
