/*
 * Dagger injector factory for the cashback validated help screen, which builds that screen's
 * injector from the shared app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.history.AdvantageCashbackValidatedHelp;

public final class CashbackHelpInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public CashbackHelpInjectorFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((AdvantageCashbackValidatedHelp) obj).getClass();
        return new AdvantageCashbackValidatedHelpInjector(appComponent);
    }
}
