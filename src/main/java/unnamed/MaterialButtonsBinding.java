/*
 * Data binding for a dialog's button row. It maps the inflated view into five slots, passes the
 * Material buttons from slots 1 and 4 to the parent, tags the root with itself and marks itself
 * dirty. It binds no data, so executeBindings only resets the flag and field changes never trigger
 * a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonsBinding extends DialogButtonsBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Starts at -1 so the binding counts as dirty before invalidateAll() first runs.
	 */
	public long mDirtyFlags = -1L;

	// View ids mapped to their slots in the bindings array.
	static {
		sViewsWithIds.put(2131427873, 1);
		sViewsWithIds.put(2131429836, 2);
		sViewsWithIds.put(2131429835, 3);
		sViewsWithIds.put(2131427914, 4);
	}

	public MaterialButtonsBinding(final DataBindingComponent bindingComponent, final View view) {
		// Five slots cover indices 0 to 4; slot 0 is not in the id map and holds a LinearLayout.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
	}

	private MaterialButtonsBinding(
		final DataBindingComponent bindingComponent,
		final View view,
		final Object[] os
	) {
		super(bindingComponent, view, (MaterialButton) os[1], (MaterialButton) os[4]);
		final TextView textView1 = (TextView) os[3];
		final TextView textView2 = (TextView) os[2];
		((LinearLayout) os[0]).setTag(null);
		view.setTag(2131428222, this);
		// Marks the binding dirty and calls requestRebind() once construction is done.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0L;
			return;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized(this) {
			// This stays true from construction until the next executeBindings call, because
			// invalidateAll sets the flag to 1.
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}
}
