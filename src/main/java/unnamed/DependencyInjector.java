/*
 * Dagger member injector for TransactionsFragment. It sets five fields from the AppComponent:
 * three come from providers via get(), and the activity injector and service map are built on each
 * call.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class DependencyInjector implements AndroidInjector {
    public final AppComponent component;

    public DependencyInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Any instance of another type throws ClassCastException here.
        TransactionsFragment fragment = (TransactionsFragment) instance;
        fragment.injector = this.component.buildActivityInjector();
        fragment.callAdapter = this.component.retrofitCallAdapter.get();
        fragment.serviceMap = AppComponent.buildServiceMap(this.component);
        fragment.accountService = this.component.accountServiceProvider.get();
        fragment.fingerprintManager = this.component.fingerprintProvider.get();
    }

}
