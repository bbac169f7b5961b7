/*
 * Data-binding implementation for a layout with an included toolbar: it maps the inflated views
 * into six slots, keeps the StateButton's active state in step with the MaterialCheckBox, and
 * forwards lifecycle, invalidation and pending-work checks to the included ToolbarBinding. A
 * checkbox change sets dirty bit 0 through checkedChangeCallback and requests a rebind;
 * executeBindings then takes and clears the flags under the lock and applies what they name. All
 * reads and writes of dirtyFlags synchronize on the binding itself.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import fr.melvania.android.ui.components.StateButton;

public final class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Sets bit 0 under the binding's lock, then calls requestRebind() outside it.
     */
    public final BindingChangeCallback checkedChangeCallback = new BindingChangeCallback() {
        @Override
        public final void onDataChanged() {
            ToolbarLayoutBindingImpl binding;
            synchronized (ToolbarLayoutBindingImpl.this) {
                binding = ToolbarLayoutBindingImpl.this;
                binding.dirtyFlags |= 1L;
            }
            binding.requestRebind();
        }
    };
    // Bit 0: checkbox state changed, bit 1: everything needs rebinding
    public long dirtyFlags = -1L;
    public final ToolbarBinding toolbarBinding;

    static {
        // Slots: 0 root LinearLayout, 1 StateButton, 2 the toolbar include declared in slot 0, 3
        // TextView, 4 MaterialCheckBox, 5 MaterialButton; the sparse array maps three view ids to
        // slots 3, 4 and 5.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        SPARSE_VIEW_IDS = sparseIntArray;
        sparseIntArray.put(2131429824, 3);
        sparseIntArray.put(2131428096, 4);
        sparseIntArray.put(2131427898, 5);
    }

    public ToolbarLayoutBindingImpl(BindingComponent bindingComponent, View view) {
        // mapBindings fills a six-element array from INCLUDES and SPARSE_VIEW_IDS, which the
        // private constructor casts by slot index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ToolbarLayoutBindingImpl(BindingComponent bindingComponent, View view, Object[] boundViews) {
        super(bindingComponent, view, (StateButton) boundViews[1], (MaterialCheckBox) boundViews[4]);

        MaterialButton materialButton = (MaterialButton) boundViews[5];
        TextView textView = (TextView) boundViews[3];
        ((StateButton) this.stateButton).setTag(null);

        ToolbarBinding toolbarBinding = (ToolbarBinding) boundViews[2];
        this.toolbarBinding = toolbarBinding;

        if (toolbarBinding != null) {
            // Linking the included binding back to this one lets its rebind requests go through
            // this binding.
            toolbarBinding.mContainingBinding = this;
        }

        ((LinearLayout) boundViews[0]).setTag(null);
        view.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        boolean checked;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing before applying means a change that arrives mid-bind sets its bit again and
            // gets its own rebind.
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers both bits: flags 1 or 2 each read isChecked and update the button, while
        // flags 1 alone skips the listener and toolbar setup below.
        long checkedFlags = 3 & flags;
        if (checkedFlags != 0) {
            checked = ((MaterialCheckBox) this.checkBox).isChecked();
        } else {
            checked = false;
        }
        if (checkedFlags != 0) {
            BindingAdapters.setButtonActive((StateButton) this.stateButton, checked);
        }
        if ((flags & 2) != 0) {
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) this.checkBox;
            BindingChangeCallback callback = this.checkedChangeCallback;
            if (callback == null) {
                materialCheckBox.setOnCheckedChangeListener(null);
            } else {
                materialCheckBox.setOnCheckedChangeListener(new CheckedChangeListenerAdapter(callback));
            }
            ToolbarAdapters.setup(this.mRoot, 2132083730, this.toolbarBinding);
        }
        // The included toolbar binding is flushed on every pass, whatever flags were set.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending when any bit is set here or the included toolbar binding has pending work.
            if (this.dirtyFlags != 0) {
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
            // Sets bit 1 only and drops any other pending bits. Mask 3 in executeBindings() still makes it read
            // the checkbox.
            this.dirtyFlags = 2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false for every field means no observed field marks this binding dirty; only
        // the checkbox callback and invalidateAll do.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleHolder lifecycleHolder) {
        super.setLifecycleOwner(lifecycleHolder);
        this.toolbarBinding.setLifecycleOwner(lifecycleHolder);
    }
}
