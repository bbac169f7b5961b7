/*
 * Dagger injector factory: create() requires a WarningBottomDialog, failing on null or on another
 * type, and returns a new ContractInjector over the held AppComponent.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class AppInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AppInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object arg) {
        ((WarningBottomDialog) arg).getClass();
        return new ContractInjector(component);
    }
}
