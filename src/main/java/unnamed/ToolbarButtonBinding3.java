/*
 * Binds a layout made of a root LinearLayout, an included toolbar binding and a profile
 * MaterialButton. The constructor maps those views, links the inner binding to this one, tags the
 * root and calls invalidateAll, which sets dirty bit 2 and asks for a rebind. executeBindings then
 * clears the flags, applies the fixed title and icon to the button when bit 2 was set, and runs
 * the inner binding's pending work. A change reported by the toolbar sets only bit 1.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding3 extends ButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change flagged in the meantime
            // waits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            ToolbarBindingAdapters.setToolbarTitle(this.button, 2132084110, this.innerBinding);
            ToolbarBindingAdapters.setToolbarIcon(this.button, 2131231102, this.innerBinding);
        }
        this.innerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bit 1 already set is replaced.
            this.mDirtyFlags = 2;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework nothing changed; only local field 0, the toolbar
        // binding, with fieldId 0 marks this binding dirty.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Slot 0 is the root and slot 1 the included toolbar layout; through sViewsWithIds, slot 2
        // is the profile button, matching the casts in the constructor.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.profileButton, 2);
    }

    public ToolbarButtonBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private ToolbarButtonBinding3(DataBindingComponent bindingComponent, View view, Object[] boundViews) {
        super(view, (MaterialButton) boundViews[2], (ToolbarBinding) boundViews[1], bindingComponent);
        ((LinearLayout) boundViews[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.innerBinding;
        if (viewDataBinding != null) {
            // Makes rebind requests from the toolbar binding go through this one.
            viewDataBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
