/*
 * Data binding for a layout whose root LinearLayout holds an included toolbar and a
 * MaterialButton. pendingFlags records pending work: invalidateAll sets bit 2, which makes
 * executeBindings apply the toolbar title and icon, and a toolbar change sets bit 1. Every read or
 * write of the flags happens under this binding's lock. Each call is also passed on to the
 * included toolbar binding, so both rebind, report pending work and share a lifecycle owner.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonLayoutBinding extends AbstractBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sparseViewIds;
    public long pendingFlags = -1L;

    public ButtonLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills three slots from the view tree: 0 is the root LinearLayout, 1 is the
        // included toolbar binding and 2 is the button, matching the tables built in the static
        // block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includes, sparseViewIds));
    }

    private ButtonLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        super(view, (MaterialButton) arrobject[2], (ToolbarBinding) arrobject[1], dataBindingComponent);
        ((LinearLayout) arrobject[0]).setTag(null);
        ViewDataBinding included = this.toolbarBinding;
        // Linking the toolbar binding back to this one routes its rebind requests through this
        // binding.
        if (included != null) {
            included.mContainingBinding = this;
        }
        view.setTag(2131428222, this);
        // Starts with bit 2 set so that the first executeBindings applies the toolbar values.
        this.invalidateAll();
    }

    static {
        // Three slots: the layout at slot 0 includes one layout named "toolbar" in slot 1, and the
        // single view id maps to slot 2.
        includes = new ViewDataBinding.IncludedLayouts(3);
        ViewDataBinding.IncludedLayouts e2 = includes;
        String[] arrstring = new String[]{"toolbar"};
        e2.setIncludes(0, arrstring, new int[]{1}, new int[]{2131624426});
        sparseViewIds = new SparseIntArray();
        ButtonLayoutBinding.sparseViewIds.put(2131427962, 2);
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // The flags are swapped to zero under the lock, so changes that arrive during binding
            // are kept for the next pass.
            l = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Bit 2, set only by invalidateAll, applies the toolbar title and icon; bit 1 on its own
        // skips this step.
        if ((l & 2L) != 0L) {
            ToolbarBinding toolbarBinding = this.toolbarBinding;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084171, toolbarBinding);
            ToolbarBinding toolbarBinding2 = this.toolbarBinding;
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, toolbarBinding2);
        }
        // The included binding runs its own pending work on every pass.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only field 0, the toolbar, is observed. Property id 0 sets bit 1 and returns true, and any
     * other property id returns false.
     */
    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl = false;
        if (n != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (n2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 1L;
                bl = true;
            }
        }
        return bl;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

}
