/*
 * Fills the fields an AdvantageFailure needs from the shared AppComponent when inject is called
 * with that object.
 */
package unnamed;

import fr.melvania.android.ui.advantage.AdvantageFailure;

public final class AdvantageFailureMembersInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public AdvantageFailureMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object o) {
        // Any argument that is not an AdvantageFailure fails this cast with ClassCastException, so
        // no field is set.
        AdvantageFailure instance = (AdvantageFailure) o;
        AppComponent component = this.component;
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
    }
}
