/*
 * Fills a PinByAppReminderFragment's activity injector and retrofitCallAdapter field from the
 * shared app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class ViewMembersInjector implements AndroidInjector {
	public final AppComponent component;

	public ViewMembersInjector(AppComponent appComponent) {
		this.component = appComponent;
	}

	@Override
	public final void inject(Object instance) {
		// Any other instance type fails the cast with ClassCastException.
		PinByAppReminderFragment pinByAppReminderFragment = (PinByAppReminderFragment) instance;
		AppComponent appComponent = this.component;
		pinByAppReminderFragment.androidInjector = appComponent.buildActivityInjector();
		pinByAppReminderFragment.retrofitCallAdapter = appComponent.retrofitCallAdapter.get();
	}
}
