/*
 * Click listener whose kind picks one of four actions on a target cast to the matching type:
 * closing a banner, reloading a card list, toggling password masking on an edit text, or calling
 * r() on a period-selection screen's nav controller.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import fr.melvania.android.ui.ExpensesSpreadingPeriodSelection;

public final class SwitchClickListener2 implements View.OnClickListener {

	public final int kind;
	public final Object target;

	public SwitchClickListener2(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(final View view) {
		// kind selects which of the shared click actions runs on target
		switch(kind) {
			case 0:
				final BannerFragment fragment = (BannerFragment) target;
				final BannerFragment.Companion companion = BannerFragment.Companion;
				fragment.closeBanner(true, "Banner - Close");
				return;
			case 1:
				final CardListHost host = (CardListHost) target;
				int id = CardListHost.ID;
				host.reload();
				return;
			case 2:
				final PasswordFieldHolder holder = (PasswordFieldHolder) target;
				if(holder.editText != null) {
					// The cursor position is saved before the switch so it can be put back after
					// the transformation method changes.
					final int selectionEnd = holder.editText.getSelectionEnd();
					if(holder.editText != null && holder.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
						holder.editText.setTransformationMethod(null);
					} else {
						holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					// getSelectionEnd returns -1 when there is no cursor, and in that case no
					// selection is set.
					if(selectionEnd >= 0) {
						holder.editText.setSelection(selectionEnd);
					}
					holder.refreshState();
				}
				return;
			// Kinds other than 0, 1 or 2 reach the period-selection branch below.
			default:
				break;
		}
		final ExpensesSpreadingPeriodSelection selection = (ExpensesSpreadingPeriodSelection) target;
		int tabIndex = ExpensesSpreadingPeriodSelection.TAB_INDEX;
		selection.getNavController().r();
	}
}
