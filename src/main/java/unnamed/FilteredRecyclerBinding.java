/*
 * Data binding for a list screen with a recycler view, a text view, a floating filter and a
 * loading layout, built from one or more root views. Construction maps the views into a four-slot
 * array, hands them to the parent, tags the roots with this binding and marks it dirty. No data is
 * bound: executeBindings only clears the dirty flag, and field changes never trigger a rebind.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.FloatingFilter;
import fr.melvania.android.ui.components.LoadingLayout;
import fr.melvania.android.ui.components.StyledRecyclerView;

public final class FilteredRecyclerBinding extends ListScreenBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public long mDirtyFlags = -1L;

	// View ids mapped to their slots in the bindings array.
	static {
		sViewsWithIds.put(2131428417, 2);
		sViewsWithIds.put(2131428416, 3);
	}

	public FilteredRecyclerBinding(final DataBindingComponent bindingComponent, final View[] views) {
		// The static helper runs inside the this() call because a constructor must call this()
		// before any other statement.
		this(bindingComponent, views, collectBindings(bindingComponent, views));
	}

	private FilteredRecyclerBinding(
		final DataBindingComponent bindingComponent,
		final View[] views,
		final Object[] bindings
	) {
		super(
			bindingComponent,
			views[0],
			(StyledRecyclerView) bindings[3],
			(TextView) bindings[2],
			(FloatingFilter) bindings[1],
			(LoadingLayout) bindings[0]
		);
		filter.setTag(null);
		loadingLayout.setTag(null);
		// Each root view gets this binding under the same tag key, so the binding can be found
		// from any of them.
		for(final View view : views)
			view.setTag(2131428222, this);
		invalidateAll();
	}

	private static Object[] collectBindings(final DataBindingComponent bindingComponent, final View[] views) {
		final SparseIntArray viewsWithIds = FilteredRecyclerBinding.sViewsWithIds;
		// Four slots are needed because the highest index used, by the id map or by the casts in
		// the constructor, is 3.
		final Object[] bindings = new Object[4];
		for(int i = 0; i < views.length; i++)
			ViewDataBinding.mapBindings(bindingComponent, views[i], bindings, null, viewsWithIds, true);
		return bindings;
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
