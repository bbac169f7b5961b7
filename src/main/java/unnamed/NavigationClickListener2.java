/*
 * Click listener whose kind picks one of four actions on a target object cast to the matching
 * type: sending an event and closing a consent screen, acting on a search view, popping a
 * navigation back stack, or calling r() on a settings screen's nav controller.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

import fr.melvania.android.ui.ExpensesSpreadingInfo;
import fr.melvania.android.ui.settings.SettingsAddressHelp;

public final class NavigationClickListener2 implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public NavigationClickListener2(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		// kind selects which of the shared click actions runs on target
		switch(kind) {
			case 0:
				final ConsentViewModel fragment = (ConsentViewModel) target;
				final ConsentViewModel.VendorListKeys keys = ConsentViewModel.Companion;
				final UiEvent runnable = new UiEvent(13);
				final UiEventListener session = fragment.eventListener;
				// Throws NullPointerException if sheetHelper is null, before the task runs.
				fragment.sheetHelper.getClass();
				SheetHelper.send(runnable, session);
				fragment.closeWithCode(3);
				return;
			case 1:
				final SearchView searchView = (SearchView) target;
				int defStyleRes = SearchView.D;
				if(!searchView.B.equals(SearchView.TransitionState.HIDDEN) && !searchView.B.equals(SearchView.TransitionState.HIDING)) {
					searchView.o.j();
				}
				return;
			case 2:
				final ExpensesSpreadingInfo info = (ExpensesSpreadingInfo) target;
				final int actionId = ExpensesSpreadingInfo.ACTION_ID;
				// With the inclusive flag set to true, destination 2131428364 is popped as well as
				// everything above it.
				NavigationHelper.findNavController(info).popBackStack(2131428364, true);
				return;
			// Any kind other than 0, 1 or 2 falls through to the settings branch, so the target
			// must then be a SettingsAddressHelp.
			default:
				break;
		}
		final SettingsAddressHelp help = (SettingsAddressHelp) target;
		NavigationHelper.findNavController(help).r();
	}
}
