/*
 * Creates a WithdrawalModulationFailureSubcomponent injector from the stored AppComponent. The
 * cast and getClass() throw for a null target or a target of another type before the subcomponent
 * is built.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.WithdrawalModulationFailure;

public final class WithdrawalModulationFailureInjectorFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object target) {
        ((WithdrawalModulationFailure) target).getClass();
        return new WithdrawalModulationFailureSubcomponent(this.component);
    }

    public final AppComponent component;

    public WithdrawalModulationFailureInjectorFactory(AppComponent component) {
        this.component = component;
    }
}
