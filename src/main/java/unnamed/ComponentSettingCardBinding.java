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

    public static final ViewDataBinding.e includes = new ViewDataBinding.e(4);
    public static final SparseIntArray viewsWithIds;

    static {
        // Slot 1 hosts the included component_setting_card layout at index 2 of the four-entry
        // bindings array; the id below maps to index 3.
        String[] layouts = new String[]{"component_setting_card"};
        includes.a(1, new int[]{2}, new int[]{2131624054}, layouts);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131427701, 3);
    }

    /**
     * Starts with all bits set. h() resets it to 2, and bit 1 records a change in the included
     * binding.
     */
    public long dirtyFlags = -1L;

    public ComponentSettingCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ComponentSettingCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SettingCardItemBinding) bindings[2]);
        AlertCard card = (AlertCard) bindings[3];
        ((MaterialCardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding included = this.includedCard;
        if (included != null) {
            included.j = this;
        }
        root.setTag(2131428222, this);
        h();
    }

    @Override
    public final void b() {
        // Flags are cleared under the lock before the included binding is handled, so a change
        // reported meanwhile sets its bit again.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        this.includedCard.c();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        // Only field 0 of the included binding (local field 0) marks this binding dirty.
        if (localFieldId != 0) {
            return false;
        } else {
            SettingCardItemBinding binding = (SettingCardItemBinding) object;
            switch (fieldId) {
                case 0:
                    long previous;
                    synchronized (this) {
                        previous = this.dirtyFlags;
                        this.dirtyFlags = previous | 1L;
                    }
                    return true;
                default:
                    return false;
            }
        }
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.includedCard.h();
        this.m();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            // Pending when this binding's flags are nonzero or the included binding reports
            // pending work.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return includedCard.f();
    }

    @Override
    public final void p(LifecycleOwner owner) {
        super.p(owner);
        includedCard.p(owner);
    }
}
