/*
 * Data-binding class for a layout whose root holds an included toolbar layout and a
 * MaterialButton. The constructor maps the three views, links the included ToolbarBinding back to
 * this binding and schedules a full rebind. Bits in mDirtyFlags decide the work in
 * executeBindings: the value 2, set by invalidateAll, applies the toolbar title and icon, while
 * the value 1 comes from onFieldChange. Execute, pending check, invalidate and lifecycle calls are
 * all forwarded to innerBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding2 extends ButtonBinding {
    /**
     * Index 0 (the root) includes the toolbar layout into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the floating action button id to slot 2 of the mapped view array.
     */
    public static final SparseIntArray VIEW_IDS;
    /**
     * Starts with all bits set; invalidateAll in the constructor replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includes;
        String[] layouts = {"toolbar"};
        includes.setIncludes(0, layouts, new int[]{1}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.floating_action_button, 2);
    }

    public ToolbarButtonBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 3-slot array: slot 0 holds the root LinearLayout, slot 1 the
        // included ToolbarBinding and slot 2 the MaterialButton.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, INCLUDES, VIEW_IDS));
    }

    private ToolbarButtonBinding2(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(view, (MaterialButton) views[2], (ToolbarBinding) views[1], bindingComponent);
        ((LinearLayout) views[0]).setTag(null);
        ViewDataBinding toolbar = this.innerBinding;
        if (toolbar != null) {
            // Setting mContainingBinding lets the included binding report its changes to this
            // binding.
            toolbar.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock so a concurrent invalidate is not
            // lost; the binding work runs outside the lock.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only the value 2 applies the title and icon. A change recorded only as 1 still reaches
        // the inner binding through executePendingBindings below.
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
        // Checks its own flags first, then the included binding, so pending work on either side
        // returns true.
        return this.innerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0 (the included toolbar) with field id 0 is tracked; it sets flag 1 and
        // reports the change as handled.
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        switch (i2) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding gets the same owner, so its observers follow this lifecycle.
        this.innerBinding.setLifecycleOwner(owner);
    }
}
