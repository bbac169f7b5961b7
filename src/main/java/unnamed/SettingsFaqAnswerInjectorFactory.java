/*
 * Dagger factory that builds a SettingsFaqAnswerSubcomponent from appComponent for each
 * SettingsFaqAnswer it receives.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.SettingsFaqAnswer;

public final class SettingsFaqAnswerInjectorFactory implements AndroidInjector.Factory {
	public final AppComponent appComponent;

	public SettingsFaqAnswerInjectorFactory(AppComponent appComponent) {
		this.appComponent = appComponent;
	}

	@Override
	public final AndroidInjector create(Object o) {
		((SettingsFaqAnswer) o).getClass();
		// The cast above throws ClassCastException for other types, and getClass throws
		// NullPointerException for null.
		return new SettingsFaqAnswerSubcomponent(this.appComponent);
	}
}
