/*
 * Data binding for a layout whose root LinearLayout includes a toolbar layout; it maps six views
 * and links the included ToolbarBinding back to this binding. One dirty-flag word, guarded by the
 * instance lock, records pending work. invalidateAll sets bit 2 and onFieldChange sets bit 1.
 * executeBindings clears all flags, sets the toolbar title when bit 2 was set, and then runs the
 * toolbar's own bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public final class ToolbarActivityBinding extends BaseToolbarActivityBinding {

    /**
     * Six binding slots; slot 0 includes the toolbar layout in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    /**
     * Maps view ids to slots 2 to 5, which mapBindings fills along with the root and the include.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.account_status_content, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sub_title, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }

    public ToolbarActivityBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings returns the slot array the private constructor reads: slot 5 is the close
        // button, slot 1 the toolbar binding and slot 0 the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ToolbarActivityBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[5], (ToolbarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            // Links the include back so that its changes reach this binding.
            toolbar.mContainingBinding = this;
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reads and clears the flags under the lock, so changes made during binding set fresh
            // bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only bit 2, set by invalidateAll, updates the title; bit 1 from onFieldChange alone does
        // not.
        if ((j & 2L) != 0L) {
            ToolbarBinding toolbar = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084602, toolbar);
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the include has some.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        // Called after the include is invalidated, so the rebind picks up both.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only field id 0, the toolbar include, is tracked, and only its property id 0 marks this
        // binding dirty.
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
