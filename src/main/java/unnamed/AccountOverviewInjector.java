/*
 * Gives an AccountOverviewFragment its injected fields from the application component: an activity
 * injector, plus a service map built by the component's static buildServiceMap helper.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class AccountOverviewInjector implements AndroidInjector<AccountOverviewFragment> {

    public final AppComponent component;

    public AccountOverviewInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(AccountOverviewFragment fragment) {
        fragment.injector = this.component.buildActivityInjector();
        fragment.factory = AppComponent.buildServiceMap(this.component);
    }

}
