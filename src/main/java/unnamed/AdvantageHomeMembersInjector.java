package unnamed;

import fr.melvania.android.ui.advantage.AdvantageHome;

public final class AdvantageHomeMembersInjector implements dagger.android.a_2 {
    public final AppComponent appComponent;

    public AdvantageHomeMembersInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void a(Object instance) {
        AdvantageHome advantageHome = (AdvantageHome) instance;
        AppComponent component = this.appComponent;
        advantageHome.activityInjector = component.buildActivityInjector();
        advantageHome.retrofitCallAdapter = component.retrofitCallAdapter.get();
        advantageHome.viewModelFactory = AppComponent.buildServiceMap(component);
    }
}
