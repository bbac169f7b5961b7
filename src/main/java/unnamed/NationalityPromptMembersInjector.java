/*
 * Fills an AdvantageAccountPromptNationality's injected fields from AppComponent. It sets the
 * activity injector, a value from the retrofitCallAdapter provider, and a view-model factory built
 * from the component's service map.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.AdvantageAccountPromptNationality;

public final class NationalityPromptMembersInjector
        implements
        AndroidInjector<AdvantageAccountPromptNationality> {

    public final AppComponent component;

    public NationalityPromptMembersInjector(
            AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(AdvantageAccountPromptNationality instance) {
        // A fresh injector is built on each inject call.
        instance.injector = component.buildActivityInjector();
        instance.trackingService = component.retrofitCallAdapter.get();
        instance.viewmodelFactory = AppComponent.buildServiceMap(component);
    }
}
