/*
 * Clears a ClearableAutoCompleteSearchView when a lifted finger lands on its right-hand compound
 * drawable. A hit empties the text, drops focus, hides the keyboard and fires the optional clear
 * callback; a lift anywhere else is passed on as a normal click.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import fr.melvania.android.ui.components.ClearableAutoCompleteSearchView;

public final class ClearButtonTouchListener implements View.OnTouchListener {

	public final ClearableAutoCompleteSearchView searchView;

	public ClearButtonTouchListener(final ClearableAutoCompleteSearchView searchView) {
		this.searchView = searchView;
	}

	@Override
	public final boolean onTouch(final View view, final MotionEvent motionEvent) {
		final var searchViewNullable = this.searchView;
		final var searchView = searchViewNullable;

		var affectedTouchEventPropagation = false;
		// Only ACTION_UP with a right drawable (index 2 of getCompoundDrawables) is examined; down
		// and move events return false so the view keeps handling them.
		if ( motionEvent.getAction() == MotionEvent.ACTION_UP
			&& searchView.getCompoundDrawables()[2] != null ) {

			final var drawableBounds = searchView.getCompoundDrawables()[2].getBounds();

			final var drawablePadding = searchView.getCompoundDrawablePadding();
			final var rightBorder = view.getWidth() - view.getPaddingRight();

			// The hit zone starts at the right content edge minus drawable width and padding; e.g.
			// width 500, right padding 20, drawable 40, padding 8 gives x >= 432.
			if ( motionEvent.getX() >= rightBorder - drawableBounds.width() - drawablePadding ) {
				searchView.getText().clear();
				searchView.clearFocus();
				ViewExtensionsKtKt.hideKeyboard( view );

				final var onClearButtonClickedNullable = searchView.getClearCallback();
				if ( onClearButtonClickedNullable != null ) {
					onClearButtonClickedNullable.invoke();
				}

				// Returning true consumes the lift so the view does not also process it.
				affectedTouchEventPropagation = true;
			} else {
				view.performClick();
			}
		}

		return affectedTouchEventPropagation;
	}

}
