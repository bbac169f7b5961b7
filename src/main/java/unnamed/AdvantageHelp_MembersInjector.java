/*
 * Fills an AdvantageHelp's injector and tracking service from the AppComponent given at
 * construction; inject casts its argument, so any other type throws ClassCastException.
 */
package unnamed;

import fr.melvania.android.ui.advantage.AdvantageHelp;

import dagger.android.AndroidInjector;

public final class AdvantageHelp_MembersInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public AdvantageHelp_MembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object o) {
        AdvantageHelp instance = (AdvantageHelp) o;
        instance.injector = appComponent.buildActivityInjector();
        instance.trackingService = appComponent.retrofitCallAdapter.get();
    }
}
