package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with an included toolbar in slot 2 and a message text in slot 1.
 */
public final class ActivityToolbarBinding extends ActivityToolbarBindingBase {
    public static final ViewDataBinding.e INCLUDES = new ViewDataBinding.e(6);
    public static final SparseIntArray VIEW_IDS;

    static {
        String[] strArr = {"toolbar"};
        // Root slot 0 includes the toolbar layout into slot 2 under the tag "toolbar".
        INCLUDES.a(0, new int[]{2}, new int[]{2131624426}, strArr);

        VIEW_IDS = new SparseIntArray();
        // Views without expressions are found by id into slots 3 to 5, for 6 slots in total.
        VIEW_IDS.put(2131429828, 3);
        VIEW_IDS.put(2131427904, 4);
        VIEW_IDS.put(2131427903, 5);
    }

    public long dirtyFlags;

    public ActivityToolbarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.j(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ActivityToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[5], (Button) bindings[4], (ToolbarBinding) bindings[2],
                (TextView) bindings[1]);
        // All bits start dirty; h() below narrows this to the full-rebind bit 2.
        this.dirtyFlags = -1;
        LinearLayout layout0 = (LinearLayout) bindings[0];
        layout0.setTag(null);
        ViewDataBinding toolbarBinding = this.toolbar;
        if (toolbarBinding != null) {
            // The include reports its changes to this parent.
            toolbarBinding.j = this;
        }
        this.messageText.setTag(null);
        // Registers this binding on the root view so it can be found from the view.
        root.setTag(2131428222, this);
        h();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 2 is set only by h(), so the static texts are written only on a full rebind. Toolbar
        // changes (bit 1) skip them.
        if ((dirtyFlags & 2) != 0) {
            ToolbarBindingAdapters.setToolbarTitle(d, 2132083873, toolbar);
            AppUtils2.setHtmlText(messageText, 2132083809, 0, messageText);
        }
        // The included binding runs its own pending work on every pass.
        toolbar.c();
    }

    @Override
    public final boolean f() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work exists if this binding or its toolbar has any.
        return this.toolbar.f();
    }

    @Override
    public final void h() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.toolbar.h();
        m();
    }

    @Override
    public final boolean k(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeStartInsertInitToolbar(
                        (ToolbarBinding) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeStartInsertInitToolbar(ToolbarBinding startInsertInitToolbar, int fieldId) {
        // Only a whole-object change marks the toolbar bit dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void p(LifecycleOwner lifecycleOwner) {
        super.p(lifecycleOwner);
        this.toolbar.p(lifecycleOwner);
    }
}
