/*
 * Binds a settings layout made of a setting card and an included toolbar, with no view model. The
 * only work is the fixed toolbar title and icon, which are set when invalidateAll has put bit 0x2
 * in mDirtyFlags, plus the toolbar's own pending bindings, which every executeBindings pass runs.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.ui.components.SettingCard;

public final class SettingCardBinding3 extends SettingCardBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a change from the toolbar binding (field id 0) and bit 0x2 marks a full
     * invalidation. The field is guarded by synchronized(this).
     */
    public long mDirtyFlags;

    static {
        String[] includeLayouts = { "toolbar" };

        final int INCLUDE_TOOLBAR = 1;
        final int LAYOUT_TOOLBAR = 2131624426;
        // Three slots: the root at 0, the included toolbar at 1 and the view found by id at 2. The
        // count must match the 3 passed to ViewDataBinding.mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 includes the "toolbar" layout, whose binding mapBindings stores at
        // slot 1.
        sIncludes.setIncludes(0, includeLayouts, new int[]{ INCLUDE_TOOLBAR }, new int[]{ LAYOUT_TOOLBAR });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131427694, 2);
    }

    public SettingCardBinding3(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3, sIncludes, sViewsWithIds));
    }

    private SettingCardBinding3(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // Slot 2, found by view id, holds the setting card, and each cast assumes the view type
        // found at its slot.
        super(bindingComponent, rootView, (SettingCard) bindings[2], (ToolbarBinding) bindings[1]);
        // Overwritten by invalidateAll below, which leaves only bit 0x2 set.
        mDirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);

        // Setting mContainingBinding makes the toolbar binding route its rebind requests through
        // this binding.
        ViewDataBinding binding = toolbar;
        if (binding != null) {
            binding.mContainingBinding = this;
        }

        rootView.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Takes a snapshot of the flags and clears them under the lock, so bits set during the
        // pass are kept for the next one.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Static toolbar content, bound only after invalidateAll()
        if ((flags & 0x2L) != 0) {
            ToolbarBinding toolbarBinding = toolbar;
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132083855, toolbarBinding);

            ToolbarBinding toolbarBinding2 = toolbar;
            ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, toolbarBinding2);
        }
        // Runs on every pass, and is all that bit 0x1 on its own leads to.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }

        if (toolbar.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing and so drops bit 0x1, which loses nothing because the pass
            // always runs the toolbar's pending bindings.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observableField, int propertyId) {
        // Only propertyId 0 from field 0 sets bit 0x1 and returns true to ask for a rebind; any
        // other field id returns false.
        switch (localFieldId) {
            case 0:
                // observableField is ToolbarBinding
                ToolbarBinding toolbarBinding = (ToolbarBinding) observableField;
                if (propertyId != 0)
                    return false;

                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner, so the toolbar binding observes with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
