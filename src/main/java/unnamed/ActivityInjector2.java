/*
 * Fills the injector and factory fields of an AccountOverviewFragment3 from the AppComponent given
 * at construction, casting the instance passed to a.
 */
package unnamed;

public final class ActivityInjector2 implements dagger.android.a_2 {
   public final AppComponent provider;

   public ActivityInjector2(AppComponent provider) {
      this.provider = provider;
   }

   @Override
   public final void a(Object instance) {
      AccountOverviewFragment3 fragment = (AccountOverviewFragment3) instance;
      AppComponent component = this.provider;
      fragment.injector = component.buildActivityInjector();
      fragment.factory = AppComponent.buildServiceMap(component);
   }
}
