/*
 * Injects an AdvantageOverview from the stored AppComponent but sets only its injector field. The
 * argument must be an AdvantageOverview or the cast throws ClassCastException.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.overview.AdvantageOverview;

public final class AdvantageOverviewInjector implements AndroidInjector {
  public final AppComponent component;

  public AdvantageOverviewInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object o) {
    AdvantageOverview instance = (AdvantageOverview) o;
    instance.injector = component.buildActivityInjector();
    AppComponent.buildServiceMap(component);
  }
}
