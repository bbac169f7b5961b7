/*
 * Binds a title, subtitle and navigation icon to a Toolbar, tracking changes in a dirty bitmask.
 * Each setter stores its value, sets its bit, notifies the property and requests a rebind.
 * executeBindings later pushes only the flagged values to the toolbar, and invalidateAll sets the
 * all-fields bit so the next pass applies all three.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import fr.melvania.android.ui.components.Toolbar;

public final class ToolbarBinding2 extends ToolbarBinding {

	/**
	 * Guarded by this and read and cleared in one block, so a setter that runs during a pass sets
	 * its bit for the following pass.
	 */
	public long mDirtyFlags;

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized ( this ) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		String title = this.title;
		String subtitle = this.subtitle;
		Drawable navigationIcon = this.icon;
		// Dirty bits: 1 title, 2 subtitle, 4 navigation icon, 8 everything
		boolean titleChanged = (dirtyFlags & 9L) != 0L;
		// For example, flags 8 match masks 9, 10 and 12, so all three values are pushed, while
		// flags 2 match only mask 10.
		boolean subtitleChanged = (dirtyFlags & 10L) != 0L;
		boolean navigationIconChanged = (dirtyFlags & 12L) != 0L;
		if ( navigationIconChanged ) {
			this.toolbar.setNavigationIcon(navigationIcon);
		}

		if ( subtitleChanged ) {
			this.toolbar.setSubtitle(subtitle);
		}

		if ( titleChanged ) {
			this.toolbar.setTitle(title);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		boolean pending = false;

		synchronized ( this ) {
			if ( this.mDirtyFlags != 0L ) {
				pending = true;
			}
		}

		return pending;
	}

	@Override
	public final void invalidateAll() {
		synchronized ( this ) {
			// Assigns rather than ORs, because bit 8 already covers every field.
			this.mDirtyFlags = 8L;
		}

		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Returns false for every field, so observed-field changes never schedule a rebind.
		return false;
	}

	@Override
	public final void setIcon(final Drawable navigationIcon) {
		this.icon = navigationIcon;
		synchronized ( this ) {
			this.mDirtyFlags |= 4L;
		}

		// The bit is set before the notification and rebind request, so the pass they trigger sees
		// this change.
		this.notifyPropertyChanged(53);
		super.requestRebind();
	}

	@Override
	public final void setSubtitle(final String subtitle) {
		this.subtitle = subtitle;
		synchronized ( this ) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(67);
		super.requestRebind();
	}

	@Override
	public final void setTitle(final String title) {
		this.title = title;
		synchronized ( this ) {
			this.mDirtyFlags |= 1L;
		}

		this.notifyPropertyChanged(68);
		super.requestRebind();
	}

	public ToolbarBinding2(final Object bindingComponent, final View root, final Toolbar toolbar) {
		super(bindingComponent, root, toolbar);
	}
}
