/*
 * Dagger injector factory: create() accepts only a ContractInfo, throwing on null or on any other
 * type, and builds a new ContractInfoMembersInjector from the held AppComponent on every call.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.ContractInfo;

public final class ContractInfoInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public ContractInfoInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object arg) {
        ((ContractInfo) arg).getClass();
        return new ContractInfoMembersInjector(component);
    }
}
