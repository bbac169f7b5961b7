/*
 * Dagger factory that returns a new ReportEntryPointInjector bound to its AppComponent on each
 * create call; the getClass call makes a null instance fail with NullPointerException first.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ReportEntryPointSubcomponentFactory implements AndroidInjector.Factory {
	public final AppComponent component;

	public ReportEntryPointSubcomponentFactory(AppComponent component) {
		this.component = component;
	}

	@Override
	public final AndroidInjector create(Object instance) {
		(instance).getClass();
		return new ReportEntryPointInjector(component);
	}
}
