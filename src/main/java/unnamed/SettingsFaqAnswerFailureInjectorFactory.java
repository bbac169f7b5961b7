/*
 * Dagger AndroidInjector factory for SettingsFaqAnswerFailure. create throws on null or on any
 * other type, then returns a new injector built from the stored AppComponent and otherwise ignores
 * the instance.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.SettingsFaqAnswerFailure;

public final class SettingsFaqAnswerFailureInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SettingsFaqAnswerFailureInjectorFactory(AppComponent component2) {
        this.component = component2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SettingsFaqAnswerFailure) obj).getClass();
        return new SettingsFaqAnswerFailureInjector(this.component);
    }
}
