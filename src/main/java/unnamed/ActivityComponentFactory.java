/*
 * Dagger injector factory that accepts only a non-null AdvantageFailure, through the cast and
 * getClass call, and returns a new AdvantageFailureMembersInjector built from the stored
 * AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.AdvantageFailure;

public final class ActivityComponentFactory implements AndroidInjector.Factory {
    public final AppComponent builder;

    public ActivityComponentFactory(AppComponent builder) {
        this.builder = builder;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((AdvantageFailure) obj).getClass();
        return new AdvantageFailureMembersInjector(this.builder);
    }
}
