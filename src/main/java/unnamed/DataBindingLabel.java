/*
 * Binds a layout made of a LinearLayout root and one TextView, with no bindable variables. The
 * constructor collects the views, tags the root with this binding and marks everything dirty.
 * executeBindings then only clears the dirty flags, because there is nothing to copy into the
 * views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class DataBindingLabel extends ViewTypeCardBinding {

	/**
	 * Passed to mapBindings as the map from view id to binding slot, so the view with this id
	 * lands in bindings[1].
	 */
	public static final SparseIntArray sIncludes = new SparseIntArray();

	static {
		sIncludes.put(2131429848, 1);
	}

	/**
	 * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
	 * sets the flags to 2.
	 */
	public long mDirtyFlags = -1L;

	public DataBindingLabel(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sIncludes));
	}

	private DataBindingLabel(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (TextView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(2131428222, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public void u() {
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
}
