/*
 * Binds a card layout that wraps one included setting-card layout, and keeps its own rebind state
 * in step with that included binding. The static tables tell mapBindings which views to collect
 * into four slots. The constructor casts those slots, links the included binding back to this one,
 * tags the root view and then invalidates everything. After that, invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then pass
 * the same call on to the included one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import fr.melvania.android.ui.components.AlertCard;

public final class ComponentSettingCardBinding extends SettingCardSectionBinding {

    /**
     * Sized 4 to match the slot count that the constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray viewsWithIds;

    static {
        String[] layouts = new String[]{"component_setting_card"};
        // The view in slot 1 includes one layout, and that layout's binding is stored in slot 2.
        includes.setIncludes(1, layouts, new int[]{2}, new int[]{2131624054});
        viewsWithIds = new SparseIntArray();
        // One view found by its id is placed in slot 3, where the constructor reads it.
        viewsWithIds.put(2131427701, 3);
    }

    /**
     * Starts with all bits set. invalidateAll() resets it to 2, and bit 1 records a change in the included
     * binding.
     */
    public long dirtyFlags = -1L;

    public ComponentSettingCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4: slot 0 is the root card, slot 1 the inner layout, slot
        // 2 the included binding and slot 3 the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ComponentSettingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SettingCardItemBinding) bindings[2]);
        AlertCard card = (AlertCard) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding included = this.includedCard;
        if (included != null) {
            // Lets field changes in the included binding reach this binding through onFieldChange.
            included.mContainingBinding = this;
        }
        // Stores this binding on the root view, so it can be looked up from that view later.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Only the included binding does work here, and this binding's own flags are simply reset
        // first.
        this.includedCard.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            SettingCardItemBinding binding = (SettingCardItemBinding) object;
            switch (fieldId) {
                case 0:
                    long previous;
                    synchronized (this) {
                        previous = this.dirtyFlags;
                        // Field 0 of the included binding (local id 0) sets bit 1. For example,
                        // flags at 0 become 1, so hasPendingBindings returns true until the next
                        // executeBindings.
                        this.dirtyFlags = previous | 1L;
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.includedCard.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // When this binding's own flags are 0, the answer comes from the included binding, so its
        // pending work also counts.
        return includedCard.hasPendingBindings();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedCard.setLifecycleOwner(owner);
    }
}
