/*
 * Builds the Dagger injector for an AdvantageHelp: create() throws NullPointerException for a null
 * instance, otherwise returns a new AdvantageHelp_MembersInjector made from the stored
 * AppComponent.
 */
package unnamed;

import java.util.Objects;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.advantage.AdvantageHelp;

public final class AdvantageHelpInjectorFactory implements AndroidInjector.Factory<AdvantageHelp> {
  public final AppComponent component;

  public AdvantageHelpInjectorFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<AdvantageHelp> create(AdvantageHelp instance) {
    Objects.requireNonNull(instance);
    return new AdvantageHelp_MembersInjector(component);
  }
}
