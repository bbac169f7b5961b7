/*
 * Creates the injector subcomponent for a TermsAgreement instance, backed by the owning app
 * component.
 */
package unnamed;

import fr.melvania.android.ui.login.TermsAgreement;

public final class TermsAgreementInjectorFactory implements dagger.android.AndroidInjector.Factory {

	public final AppComponent owner;

	public TermsAgreementInjectorFactory(AppComponent owner) {
		this.owner = owner;
	}

	@Override
	public final dagger.android.AndroidInjector create(Object object) {
		((TermsAgreement) object).getClass();
		return new TermsAgreementSubcomponentImpl(owner);
	}
}
