/*
 * Gives Dagger an injector for UpdateVatCardFailure: each create call returns a new
 * UpdateVatCardFailureInjector built from the AppComponent held since construction, not from the
 * instance passed in.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.UpdateVatCardFailure;

public final class UpdateVatCardFailureInjectorFactory implements
    AndroidInjector.Factory<UpdateVatCardFailure> {
  public final AppComponent component;

  public UpdateVatCardFailureInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<UpdateVatCardFailure> create(UpdateVatCardFailure instance) {
    ((Object)instance).getClass(); /*Guard againt NPE*/
    return new UpdateVatCardFailureInjector(component);
  }
}
