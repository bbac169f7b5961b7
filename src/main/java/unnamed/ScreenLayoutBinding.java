/*
 * Data binding for a layout with no bound variables. The constructor maps six views, passes the
 * button and the arrow image to the base class, tags the root view with this binding and marks it
 * dirty. executeBindings only clears the dirty flag, because no expressions are evaluated.
 * hasPendingBindings reports whether the flag has been set since.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ScreenLayoutBinding extends ScreenLayoutBindingBase {

    /**
     * Starts at -1 so every bit is set and a new binding counts as pending before invalidateAll
     * narrows the flags to 0x1.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.arrow, 1);
        sViewsWithIds.put(R.id.page_logo, 2);
        sViewsWithIds.put(R.id.parallax_layout, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.button, 5);
    }

    public ScreenLayoutBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // No observable fields are tracked, so every change is reported as not handled.
        boolean variableSet = false;
        boolean variableSet1 = variableSet;
        return variableSet1;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private ScreenLayoutBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, ((Button) (objects[5])), ((ImageView) (objects[1])));
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

}
