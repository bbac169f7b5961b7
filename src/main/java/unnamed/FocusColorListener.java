/*
 * Restyles a checkbox row as it gains or loses focus. A focused row takes its background and text
 * colours from the settings and a raised card elevation. An unfocused row goes back to the given
 * background colour, the screen's text colour and a flat elevation.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

public final class FocusColorListener implements View.OnFocusChangeListener {
	public final CheckboxScreen owner;
	public final CheckboxScreen.CheckboxHolder holder;
	public final ConsentTvSettings config;
	public final String unfocusedColor;

	public FocusColorListener(CheckboxScreen cs, CheckboxScreen.CheckboxHolder holder, ConsentTvSettings config, String unfocusedColor) {
		super();
		this.owner = cs;
		this.holder = holder;
		this.config = config;
		this.unfocusedColor = unfocusedColor;
	}

	@Override  // android.view.View$OnFocusChangeListener
	public final void onFocusChange(View v, boolean hasFocus) {
		CheckboxScreen owner = this.owner;
		// getClass() serves only to fail fast with NullPointerException when owner is null.
		owner.getClass();
		CheckboxScreen.CheckboxHolder holder = this.holder;
		if(hasFocus) {
			// Color.parseColor throws IllegalArgumentException for an unparseable string, so every
			// configured colour must be a valid colour string.
			holder.c.setBackgroundColor(Color.parseColor(config.i.y.i));
			holder.a.setTextColor(Color.parseColor(config.i.y.j));
			int focusedColor = Color.parseColor(config.i.y.j);
			owner.e(holder.b, focusedColor);
			// Elevation 6 when focused against 1 when not lifts the focused card above its
			// neighbours.
			holder.d.setCardElevation(6f);
			return;
		}

		holder.c.setBackgroundColor(Color.parseColor(this.unfocusedColor));
		String textColor = owner.c;
		holder.a.setTextColor(Color.parseColor(textColor));
		owner.e(holder.b, Color.parseColor(textColor));
		holder.d.setCardElevation(1f);
	}
}
