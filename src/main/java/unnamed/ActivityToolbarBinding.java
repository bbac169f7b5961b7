/*
 * Binds a layout of a message text, two buttons and an included toolbar, whose texts come from
 * fixed resources rather than data. dirtyFlags uses bit 1 for changes reported by the toolbar
 * binding and bit 2 for a full rebind from invalidateAll(). executeBindings() takes and clears the
 * flags under the lock, writes the toolbar title and the HTML message only for bit 2, and always
 * runs the toolbar's own pending bindings.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ActivityToolbarBinding extends ActivityToolbarBindingBase {
    /**
     * Six binding slots; the root view in slot 0 contains the include named toolbar, stored in
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] strArr = {"toolbar"};
        INCLUDES.setIncludes(0, strArr, new int[]{2}, new int[]{2131624426});

        // Maps view ids to slots 3 to 5 so mapBindings can place them; the two buttons are read
        // from slots 4 and 5.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131429828, 3);
        VIEW_IDS.put(2131427904, 4);
        VIEW_IDS.put(2131427903, 5);
    }

    public long dirtyFlags;

    public ActivityToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ActivityToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the message text view and slot 2 the toolbar include; a slot holding another
        // view type fails the cast.
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (ToolbarBinding) bindings[2],
                (TextView) bindings[1]);
        // All bits start dirty; invalidateAll() below narrows this to the full-rebind bit 2.
        this.dirtyFlags = -1;
        LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // Links the included toolbar to this parent binding.
            toolbarBinding.mContainingBinding = this;
        }
        this.messageText.setTag(null);
        // Stores this binding on the root view under a tag key.
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock keeps bits set during the pass for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by invalidateAll(), so the static texts are written only on a full rebind. Toolbar
        // changes (bit 1) skip them.
        if ((dirtyFlags & 2) != 0) {
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132083873, toolbar);
            AppUtils2.setHtmlText(messageText, 2132083809, 0, messageText);
        }
        // The included toolbar's bindings run on every pass, including toolbar-only (bit 1)
        // changes.
        toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, otherwise whatever the included toolbar reports.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces earlier bits with 2, which alone makes executeBindings() rewrite
            // everything.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return this.onChangeStartInsertInitToolbar(
                        (ToolbarBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeStartInsertInitToolbar(ToolbarBinding startInsertInitToolbar, int fieldId) {
        // Only the BR._all notification marks bit 1 and returns true to request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
