/*
 * Keeps a view only when visible; otherwise view is null, and hidden is always the opposite of
 * visible.
 */
package unnamed;

import android.view.View;

public final class OptionalViewHolder {
	public final boolean visible;
	public final boolean hidden;
	public final View view;

	public OptionalViewHolder(View view, boolean visible) {
		this.visible = visible;
		this.hidden = !visible;
		this.view = visible ? view : null;
	}
}
