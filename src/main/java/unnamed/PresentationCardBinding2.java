/*
 * Binds a layout whose root LinearLayout holds two buttons, a PresentationCard and an included
 * toolbar layout. The public constructor maps the view tree into a bindings array, links the
 * toolbar binding to this one and calls invalidateAll, which marks bit 2 dirty and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, sets the toolbar icon
 * and title when bit 2 is set, and flushes the toolbar's own pending bindings. mDirtyFlags is read
 * and written only while synchronized on this.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import fr.melvania.android.ui.components.PresentationCard;

public final class PresentationCardBinding2 extends PresentationCardToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // Five slots: index 0 is the root, 1 the included toolbar, 2 to 4 the views in VIEW_IDS;
        // the constructor reads them back from the bindings array by these indexes.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131624426});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button_dossier_product, 2);
        VIEW_IDS.put(R.id.presentation_card, 3);
        VIEW_IDS.put(R.id.button_appointment_home, 4);
    }

    public PresentationCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, INCLUDES, VIEW_IDS));
    }

    private PresentationCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The casts must match the indexes registered above; a mismatch would throw
        // ClassCastException when the layout is bound.
        super(dataBindingComponent, view, (Button) bindings[4], (Button) bindings[2], (PresentationCard) bindings[3], (ToolbarBinding) bindings[1]);
        // All bits stay set until invalidateAll() replaces them, so nothing counts as clean before the first
        // full bind.
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Register this binding as the container of the included toolbar binding
        ViewDataBinding containedBinding = this.toolbar;
        if (containedBinding != null) {
            containedBinding.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 2, so the icon and title are applied on a full rebind only.
        if ((dirtyFlags & 2L) != 0L) {
            ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, this.toolbar);
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084045, this.toolbar);
        }
        // Runs even when bit 2 is clear, so toolbar changes made through its own binding are still
        // applied.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the toolbar counts here too, so a clean outer binding still reports work
        // when the toolbar has some.
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the toolbar binding, is handled; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) object;
        if (fieldId == 0) {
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
        // Passed on so the included toolbar layout observes LiveData with the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
