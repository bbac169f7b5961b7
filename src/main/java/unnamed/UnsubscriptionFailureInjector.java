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
    // Only an AdvantageUnsubscriptionFailure may be passed; any other object fails the cast. Here
    // the activity injector goes to secondary.
    AdvantageUnsubscriptionFailure target = (AdvantageUnsubscriptionFailure) arg0;
    target.secondary = component.buildActivityInjector();
    target.factory = component.retrofitCallAdapter.get();
  }
}
