/*
 * Data binding for a layout whose root LinearLayout holds a title TextView and an included toolbar
 * layout. The constructor maps the views, links the included binding back to this one, tags the
 * root with this binding and calls invalidateAll to mark the first full bind. executeBindings
 * takes and clears the dirty flags under the lock. It applies the fixed title, toolbar icon and
 * toolbar title only when bit 2 is set, and always runs the included binding's own pass.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarBinding5 extends AbstractDataBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public long dirtyFlags;
    public final TextView titleView;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES = includes;
        // The included toolbar sits inside the view at index 0, and its binding fills slot 2 of
        // the three mapped slots, which is the slot the private constructor casts to
        // ToolbarBinding.
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{2}, new int[]{2131624426});
    }

    public ToolbarBinding5(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: the root layout, the title view and the included toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private ToolbarBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ToolbarBinding) bindings[2]);
        // Overwritten by invalidateAll() below, which sets bit 2 to request the first full bind.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        TextView titleView = (TextView) bindings[1];
        this.titleView = titleView;
        titleView.setTag(null);
        ViewDataBinding viewModel = this.header;
        if (viewModel != null) {
            // Links the included binding back to this one so that its changes reach this binding.
            viewModel.mContainingBinding = this;
        }
        root.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are read and reset together under the lock, so a change marked during the bind
        // is kept for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only invalidateAll() sets bit 2; bit 1, a toolbar change, does no work here beyond the included
        // binding's own pass.
        if ((dirty & 2) != 0) {
            AppUtils2.setHtmlText(this.titleView, 2132084674, 0, this.titleView);
            ToolbarBindingAdapters.setToolbarIcon(mRoot, 2131231102, this.header);
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084675, this.header);
        }
        this.header.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending, even when this binding's
        // own flags are clear.
        return this.header.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included binding is invalidated as well, so its own pass, run from executeBindings,
        // redraws it.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        // Only field 0, the toolbar binding, is observed; any other index reports no change.
        if (index != 0) {
            return false;
        }
        return onToolbarChange(localFieldId, (ToolbarBinding) obj);
    }

    private boolean onToolbarChange(int localFieldId, ToolbarBinding toolbarBinding) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 records the toolbar change, which makes hasPendingBindings return true until
            // the next bind clears it.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same lifecycle owner.
        this.header.setLifecycleOwner(lifecycleOwner);
    }
}
