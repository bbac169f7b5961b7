/*
 * Supplies the members injector for an AdvantageAccountPromptNationality: create casts and
 * null-checks the target, then returns a new NationalityPromptMembersInjector built from the
 * stored AppComponent.
 */
package unnamed;

import java.util.Objects;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.advantage.AdvantageAccountPromptNationality;

public final class NationalityPromptInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NationalityPromptInjectorFactory(AppComponent paramAppComponent) {
    this.component = paramAppComponent;
  }

  @Override
  public final AndroidInjector create(Object paramObject) {
    paramObject = (AdvantageAccountPromptNationality)paramObject;
    Objects.requireNonNull(paramObject);
    return new NationalityPromptMembersInjector(this.component);
  }
}
