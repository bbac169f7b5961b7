/*
 * Dagger AndroidInjector that fills the injectable fields of an AdvantageCashbackValidatedHelp
 * from the application component it was built with.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.history.AdvantageCashbackValidatedHelp;

public final class AdvantageCashbackValidatedHelpInjector implements AndroidInjector {
    public final AppComponent parent;

    public AdvantageCashbackValidatedHelpInjector(AppComponent appComponent) {
        this.parent = appComponent;
    }

    @Override
    public final void inject(Object instance) {
        // Any other instance type fails here with ClassCastException; the activity injector is set
        // before the tracking service taken from the retrofitCallAdapter provider.
        AdvantageCashbackValidatedHelp advantageCashbackValidatedHelp = (AdvantageCashbackValidatedHelp) instance;
        AppComponent component = parent;
        advantageCashbackValidatedHelp.androidInjector = component.buildActivityInjector();
        advantageCashbackValidatedHelp.trackingService = component.retrofitCallAdapter.get();
    }
}
