/*
 * Data binding for a LinearLayout root that has no bound variables. mDirtyFlags starts at -1,
 * invalidateAll sets it to 1 and asks for a rebind, and executeBindings clears it to 0.
 * hasPendingBindings reports whether it is non-zero. All changes to the flag happen under the
 * binding's lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class LinearLayoutBinding extends DataBindingBase {
    public long mDirtyFlags = -1;

    public LinearLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        super(0, view, dataBindingComponent);
        // Maps the single view of the layout. Clearing the root's tag and then tagging the view
        // with this binding lets the view be linked back to its binding later.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
