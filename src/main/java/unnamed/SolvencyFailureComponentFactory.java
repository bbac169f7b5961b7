/*
 * Creates a SolvencyFailureSubcomponent from the shared AppComponent when a is called. The
 * argument is cast to SolvencyFailure first, so a wrong type or null fails before any subcomponent
 * is built.
 */
package unnamed;

import fr.melvania.android.ui.SolvencyFailure;

public final class SolvencyFailureComponentFactory implements dagger.android.a_2.a_3 {
    public final AppComponent component;

    public SolvencyFailureComponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.a_2.a_3
    public final dagger.android.a_2 a(Object solvencyFailure) {
        ((SolvencyFailure) solvencyFailure).getClass();
        return new SolvencyFailureSubcomponent(component);
    }
}
