/*
 * Data binding for a layout that includes a toolbar; it sets the toolbar's arrow icon and
 * next-step title. dirtyFlags uses bit 0x1 for changes reported by the included toolbar and bit
 * 0x2 for a full refresh set by invalidateAll(). executeBindings() takes and clears the bits under
 * the lock, writes the icon and title only when 0x2 is set, and always runs the toolbar's pending
 * bindings. A 0x1 change alone therefore writes nothing at this level.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding4 extends SingleButtonBindingBase
{
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public long dirtyFlags;

	static {
		// There are two bound views: the root layout at index 0, which includes the toolbar layout
		// bound at index 1. No id-mapped views are passed.
		INCLUDES = new ViewDataBinding.IncludedLayouts(2);
		ToolbarBinding4.INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
	}

	public ToolbarBinding4(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, ToolbarBinding4.INCLUDES, null));
	}

	private ToolbarBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, (ToolbarBinding)bindings[1]);
		// -1 marks all bits dirty until invalidateAll() sets just 0x2.
		this.dirtyFlags = -1L;
		((LinearLayout)bindings[0]).setTag((Object)null);
		final ViewDataBinding actionButton = this.actionButton;
		if (actionButton != null) {
			// Makes this binding the container of the included toolbar binding.
			actionButton.mContainingBinding = this;
		}
		view.setTag(R.id.dataBinding, (Object)this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Clearing under the lock means a change made during this pass is kept for the next
			// one.
			this.dirtyFlags = 0L;
		}
		// Example: right after construction the flags are 0x2, so the first pass sets the icon and
		// title.
		if ((dirtyFlags & 0x2L) != 0x0L) {
			ToolbarBindingAdapters.setToolbarIcon(this.mRoot, R.drawable.icon_arrow_top, this.actionButton);
			ToolbarBindingAdapters.setToolbarTitle(this.mRoot, R.string.next_step, this.actionButton);
		}
		this.actionButton.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// The binding is also pending when only the included toolbar has work queued.
		if (this.actionButton.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This replaces all bits with 0x2, invalidates the toolbar and schedules a rebind.
			this.dirtyFlags = 2L;
		}
		this.actionButton.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
		// Only local id 0, the toolbar, is observed. Its field id 0 sets 0x1 and returns true;
		// anything else returns false.
		if (localFieldId != 0) {
			return false;
		}
		final ToolbarBinding toolbarBinding = (ToolbarBinding)object;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
				localFieldId = 1;
				return localFieldId != 0;
			}
		}
		localFieldId = 0;
		return localFieldId != 0;
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passes the owner on so the included toolbar uses the same lifecycle.
		this.actionButton.setLifecycleOwner(lifecycleOwner);
	}
}
