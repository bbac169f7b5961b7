/*
 * Data binding for a layout whose root LinearLayout includes a toolbar layout, with an image view,
 * a text view and a MaterialButton found by id. Its state is a dirty-flag word guarded by the
 * instance lock: invalidateAll sets it and cascades to the included toolbar binding, and
 * executeBindings clears it and applies the title and icon. Changes reported by the included
 * binding set it again, and hasPendingBindings checks both this binding and the included one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

public final class ToolbarLayoutBinding extends ButtonBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Five binding slots: the root at 0, the included toolbar at 1 and the three id-mapped
        // views at 2 to 4, matching the indexes the constructor reads.
        ViewDataBinding.IncludedLayouts eVar = new ViewDataBinding.IncludedLayouts(5);
        includes = eVar;
        // The root at slot 0 includes the toolbar layout into slot 1.
        eVar.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131624426});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131428674, 2);
        sparseIntArray.put(2131429901, 3);
        sparseIntArray.put(2131427953, 4);
    }

    public ToolbarLayoutBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, includes, viewsWithIds));
    }

    private ToolbarLayoutBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 4 goes to the superclass as the button and slot 1 as the included toolbar binding.
        super(view, (MaterialButton) bindings[4], (ToolbarBinding) bindings[1], dataBindingComponent);
        // -1 marks every bit dirty until invalidateAll() below narrows it to 2.
        this.dirtyFlags = -1L;
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.innerBinding;
        if (viewDataBinding != null) {
            // A rebind requested by the toolbar binding is forwarded up to this binding through
            // this link.
            viewDataBinding.mContainingBinding = this;
        }
        // Tagging the root view with this binding lets the binding be found again from the view.
        view.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 is set only by invalidateAll(), so the title and icon are applied only after a full
        // invalidation. Bit 1 from onFieldChange() only leads to the inner executePendingBindings() call.
        if ((j & 2) != 0) {
            // The title and icon use fixed resource ids and are applied through the included
            // toolbar binding.
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132084126, this.innerBinding);
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, this.innerBinding);
        }
        this.innerBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending when any flag of this binding is set; otherwise the included toolbar binding
        // decides.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.innerBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field 0, the included toolbar binding, with change id 0 marks this binding dirty;
        // any other combination returns false.
        if (i != 0) {
            return false;
        }
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes the same lifecycle.
        this.innerBinding.setLifecycleOwner(lifecycleOwner);
    }
}
