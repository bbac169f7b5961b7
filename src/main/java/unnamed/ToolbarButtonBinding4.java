/*
 * Data binding for a layout with a title, a confirm button and an included toolbar that is held as
 * secondaryButtonBinding. It writes fixed content only: an HTML title, the button's accessibility
 * description, and the toolbar's icon and title. dirtyFlags uses 0x1 for changes reported by the
 * toolbar and 0x2 for a full refresh from invalidateAll(). executeBindings() clears the bits under
 * the lock, writes all fixed content only on 0x2, and always runs the toolbar's pending bindings.
 * The toolbar's lifecycle owner and invalidation follow this binding's.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarButtonBinding4 extends ButtonsBindingBase
{
	public static final ViewDataBinding.IncludedLayouts INCLUDES;
	public long dirtyFlags;
	public final TextView title;

	static {
		// There are four bound views: 0 is the root layout, 1 the title, 2 the button and 3 the
		// included toolbar layout.
		INCLUDES = new ViewDataBinding.IncludedLayouts(4);
		ToolbarButtonBinding4.INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{3}, new int[]{R.layout.toolbar});
	}

	public ToolbarButtonBinding4(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, ToolbarButtonBinding4.INCLUDES, null));
	}

	private ToolbarButtonBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// The button at index 2 and the toolbar binding at index 3 are passed to the base class
		// before this constructor touches either of them.
		super(bindingComponent, view, (Button)bindings[2], (ToolbarBinding)bindings[3]);
		// All bits are set until invalidateAll() narrows them to the full-refresh bit.
		this.dirtyFlags = -1L;
		this.confirmButton.setTag((Object)null);
		((LinearLayout)bindings[0]).setTag((Object)null);
		(this.title = (TextView)bindings[1]).setTag((Object)null);
		// Marks this binding as the container of the included toolbar binding.
		final ViewDataBinding secondaryButtonBinding = this.secondaryButtonBinding;
		if (secondaryButtonBinding != null) {
			secondaryButtonBinding.mContainingBinding = this;
		}
		// Tags the root view with this binding so the binding can be found from the view.
		view.setTag(R.id.dataBinding, (Object)this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		final long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			// Bits are read and zeroed together under the lock, so a concurrent onFieldChange is
			// not lost.
			this.dirtyFlags = 0L;
		}
		if ((dirtyFlags & 0x2L) != 0x0L) {
			// The content description is set only when ViewDataBinding.SDK_INT is at least 4; the two
			// strings are joined with no separator.
			if (ViewDataBinding.SDK_INT >= 4) {
				final View confirmButton = this.confirmButton;
				confirmButton.setContentDescription((CharSequence)(confirmButton.getResources().getString(R.string.accessibility_contract_details_header) + this.confirmButton.getResources().getString(R.string.accessibility_buttons)));
			}
			final TextView title = this.title;
			// The title text comes from an HTML string resource through AppUtils2.setHtmlText.
			AppUtils2.setHtmlText(title, R.string.residence_details_title, 0, title);
			ToolbarBindingAdapters.setToolbarIcon(this.mRoot, R.drawable.icon_arrow_top, this.secondaryButtonBinding);
			ToolbarBindingAdapters.setToolbarTitle(this.mRoot, R.string.contract_confirm_button, this.secondaryButtonBinding);
		}
		// Runs on every pass, including one where only the toolbar's 0x1 bit was set, so toolbar
		// changes still apply.
		this.secondaryButtonBinding.executePendingBindings();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// The binding is also pending when only the toolbar has queued work.
		if (this.secondaryButtonBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// This sets only the full-refresh bit, then invalidates the toolbar and schedules a
			// rebind.
			this.dirtyFlags = 2L;
		}
		this.secondaryButtonBinding.invalidateAll();
		this.requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Only local id 0, the toolbar, is handled. Field id 0 sets 0x1 and returns true, and
		// every other case returns false without marking anything.
		switch (localFieldId) {
			default: {
				return false;
			}
			case 0: {
				boolean changed = false;
				toolbarChange: {
					if (fieldId == 0) {
						synchronized (this) {
							this.dirtyFlags |= 0x1L;
							changed = true;
							break toolbarChange;
						}
					}
					changed = false;
				}
				return changed;
			}
		}
	}

	@Override
	public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.secondaryButtonBinding.setLifecycleOwner(lifecycleOwner);
	}
}
