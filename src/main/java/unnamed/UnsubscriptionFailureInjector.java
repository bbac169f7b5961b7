/*
 * Fills an AdvantageUnsubscriptionFailure's injector and trackingService from the AppComponent it
 * holds, the same way as the cashback help screen's injector.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.advantage.AdvantageUnsubscriptionFailure;

public final class UnsubscriptionFailureInjector
    implements AndroidInjector {
  public final AppComponent component;

  public UnsubscriptionFailureInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(Object arg0) {
    // Only an AdvantageUnsubscriptionFailure may be passed; any other object fails the cast. 
    AdvantageUnsubscriptionFailure target = (AdvantageUnsubscriptionFailure) arg0;
    // The activity injector is built fresh on every inject call.
    target.injector = component.buildActivityInjector();
    // The tracking service comes from the component's retrofitCallAdapter provider, read with a
    // fresh get() each time.
    target.trackingService = component.retrofitCallAdapter.get();
  }
}
