package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.settings.noaddr.AccountNoAddressInfosHelp;

/** Injects the help for an account with no address: its injector, its tracking and its view models' factory. */
public final class AccountNoAddressInfosHelpMembersInjector implements AndroidInjector<Object> {
    public final AppComponent component;

    public AccountNoAddressInfosHelpMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        AccountNoAddressInfosHelp help = (AccountNoAddressInfosHelp) instance;
        help.injector = component.buildActivityInjector();
        help.trackingService = component.retrofitCallAdapter.get();
        help.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
