/*
 * Fills the fields of a DtsTransferResult passed as a plain Object from the shared AppComponent:
 * an activity injector, the tracking service from retrofitCallAdapter.get(), and a view model
 * factory built by the static buildServiceMap. A different object type fails the cast.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.DtsTransferResult;

public final class DtsTransferResultMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public DtsTransferResultMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        DtsTransferResult dtsTransferResult = (DtsTransferResult) obj;
        dtsTransferResult.injector = this.component.buildActivityInjector();
        dtsTransferResult.trackingService = this.component.retrofitCallAdapter.get();
        dtsTransferResult.viewModelFactory = AppComponent.buildServiceMap(this.component);
    }
}
