/*
 * Fills a ReportEntryPoint's three injected fields from one AppComponent. These are the activity
 * injector, the tracking service obtained from retrofitCallAdapter, and a view-model factory built
 * from the component's service map.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.ReportEntryPoint;

public final class ReportEntryPointInjector implements AndroidInjector<ReportEntryPoint> {
  public final AppComponent component;

  public ReportEntryPointInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ReportEntryPoint instance) {
    AppComponent component = this.component;
    instance.injector = component.buildActivityInjector();
    instance.trackingService = component.retrofitCallAdapter.get();
    instance.viewModelFactory = AppComponent.buildServiceMap(component);
  }
}
