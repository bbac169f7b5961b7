package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.SolvencySuccess;

/**
 * Builds the solvency-success screen's injector from the shared app component; the screen passed
 * in is only null-checked.
 */
public final class SolvencySuccessSubcomponentFactory implements AndroidInjector.Factory<SolvencySuccess> {
    public final AppComponent appComponent;

    public SolvencySuccessSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<SolvencySuccess> create(SolvencySuccess obj) {
        // A null screen throws NullPointerException here, before the subcomponent exists.
        obj.getClass();
        return new SolvencySuccessSubcomponent(this.appComponent);
    }
}
