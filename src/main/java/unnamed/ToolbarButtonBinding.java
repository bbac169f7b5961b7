/*
 * Binding for a layout whose LinearLayout root includes a toolbar layout and holds a
 * MaterialButton. A bit mask in dirtyFlags records pending work. invalidateAll sets the mask;
 * executeBindings takes a copy and clears it, then sets the toolbar's title and icon when bit 2 is
 * set. Lifecycle, invalidate and execute calls are each passed on to the included toolbar binding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding extends ButtonBinding {
    /**
     * Room for three mapped views, matching the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Starts with all bits set, so every part counts as pending until the first invalidateAll() narrows it.
     */
    public long dirtyFlags = -1L;

    static {
        String[] layouts = {"toolbar"};
        // Entry 0, the root, includes one layout tagged toolbar, whose binding is placed at index
        // 1.
        INCLUDES.setIncludes(0, layouts, new int[]{1}, new int[]{2131624426});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The view found by this id is placed at index 2, the button.
        VIEWS_WITH_IDS.put(2131427954, 2);
    }

    public ToolbarButtonBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, INCLUDES, VIEWS_WITH_IDS));
    }

    // Receives the views mapped from the layout: [0] root, [1] included toolbar, [2] button.
    private ToolbarButtonBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // This must run before the toolbar is read below, because super() is what assigns
        // this.innerBinding.
        super(view, (MaterialButton) bindings[2], (ToolbarBinding) bindings[1], dataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarBinding = this.innerBinding;
        if (toolbarBinding != null) {
            // Links the toolbar binding to this one, so its rebind requests are routed through
            // this binding.
            toolbarBinding.mContainingBinding = this;
        }
        // Stores this binding on the root view under a tag key, so it can be found from the view.
        view.setTag(2131428222, this);
        // Requests the first bind. It resets the flags to 2, so the first executeBindings() sets the title and
        // the icon.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The copy and the clear happen under the lock, so a flag set while bindings run is
            // kept for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirty & 2) != 0) {
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084110, this.innerBinding);
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.innerBinding);
        }
        // Runs even when dirty is 0, so pending toolbar updates are applied on every pass.
        this.innerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags.
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings observe under the same owner.
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                // Marks bit 1; true is returned only for field id 0.
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }
}
