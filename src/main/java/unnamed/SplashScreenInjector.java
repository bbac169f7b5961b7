/*
 * Sets the a_5 field of an ExpensesSpreadingSplashScreen to the injector built by the
 * AppComponent's buildActivityInjector.
 */
package unnamed;

import fr.melvania.android.ui.ExpensesSpreadingSplashScreen;

public final class SplashScreenInjector implements dagger.android.a_2 {
   public final AppComponent provider;

   public SplashScreenInjector(AppComponent provider) {
      this.provider = provider;
   }

   @Override
   public final void a(Object instance) {
      ((ExpensesSpreadingSplashScreen) instance).a_5 = this.provider.buildActivityInjector();
   }
}
