/*
 * Creates an AccountOverviewInjector from the stored AppComponent for an AccountOverviewFragment4.
 * The cast rejects any other object with a ClassCastException before the injector is built.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class InjectorFactory implements AndroidInjector.Factory {
    public final AppComponent module;

    public InjectorFactory(AppComponent module) {
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ((AccountOverviewFragment4) fragment).getClass();
        return new AccountOverviewInjector(module);
    }
}
