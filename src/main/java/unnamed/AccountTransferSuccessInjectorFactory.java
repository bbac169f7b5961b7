/*
 * Dagger injector factory that, for an AdvantageAccountTransferSuccess instance, builds its
 * injector from the stored app component.
 */
package unnamed;

import fr.melvania.android.ui.advantage.AdvantageAccountTransferSuccess;

public final class AccountTransferSuccessInjectorFactory implements dagger.android.a_2.a_3 {
	public final AppComponent component;

	public AccountTransferSuccessInjectorFactory(AppComponent appComponent) {
		super();
		this.component = appComponent;
	}

	@Override
	public final dagger.android.AndroidInjector a(Object object) {
		((AdvantageAccountTransferSuccess)object).getClass();
		return new AdvantageAccountTransferSuccessInjector(this.component);
	}
}
