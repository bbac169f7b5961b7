/*
 * Data-binding class for a layout whose root LinearLayout includes a toolbar layout, handing two
 * buttons and the included toolbar binding to ToolbarBindingBase. The dirtyFlags bit mask records
 * pending work, and every access to it is synchronized on this binding. invalidateAll sets bit 0x2
 * and also invalidates the included binding, and onFieldChange sets bit 0x1. executeBindings takes
 * and clears the mask, applies the title and icon adapters, and then flushes the included binding.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class ToolbarBinding3 extends ToolbarBindingBase {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * Starts with every bit set; the constructor's invalidateAll() then narrows it to 0x2.
     */
    public long dirtyFlags = -1;

    static {
        // Eight binding slots: slot 0 is the root, and slot 1 holds the layout included under the
        // tag "toolbar".
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131624426});
        // Maps view IDs to slots 2 through 7, which the private constructor then reads by index.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131428643, 2);
        VIEW_IDS.put(2131429745, 3);
        VIEW_IDS.put(2131429739, 4);
        VIEW_IDS.put(2131429744, 5);
        VIEW_IDS.put(2131427862, 6);
        VIEW_IDS.put(2131427860, 7);
    }

    public ToolbarBinding3(DataBindingComponent paramDataBindingComponent, View paramView) {
        this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 8, INCLUDES, VIEW_IDS));
    }

    private ToolbarBinding3(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
        // Slots 7, 6 and 1 are cast to MaterialButton, Button and ToolbarBinding, so a layout
        // mismatch surfaces here as a ClassCastException.
        super(paramDataBindingComponent, paramView, (MaterialButton)paramArrayOfObject[7], (Button)paramArrayOfObject[6], (ToolbarBinding)paramArrayOfObject[1]);
        ToolbarBinding toolbarBinding = (ToolbarBinding)paramArrayOfObject[1];
        ImageView imageView = (ImageView)paramArrayOfObject[2];
        TextView textView2 = (TextView)paramArrayOfObject[4];
        TextView textView3 = (TextView)paramArrayOfObject[5];
        TextView textView1 = (TextView)paramArrayOfObject[3];
        LinearLayout linearLayout = (LinearLayout)paramArrayOfObject[0];
        linearLayout.setTag(null);
        ViewDataBinding includedBinding = this.toolbar;
        // Linking the included binding to this one lets the included binding's rebind requests go
        // through this parent.
        if (includedBinding != null)
            includedBinding.mContainingBinding = this;
        paramView.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll(), so the text and action are bound only on a full rebind.
        if ((l & 0x2L) != 0L) {
            ToolbarBinding toolbarBinding = this.toolbar;
            ToolbarBindingAdapters.setToolbarTitle(this.mRoot, 2132083228, toolbarBinding);
            toolbarBinding = this.toolbar;
            ToolbarBindingAdapters.setToolbarIcon(this.mRoot, 2131231102, toolbarBinding);
        }
        // Runs on every pass, even when no bit was set, so pending work in the included toolbar is
        // still flushed.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.toolbar.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        boolean changed = false;
        // Only field 0 with property 0 sets bit 0x1; any other combination returns false and
        // leaves the mask unchanged.
        if (paramInt1 != 0)
            return false;
        ToolbarBinding toolbarBinding = (ToolbarBinding)paramObject;
        if (paramInt2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
        super.setLifecycleOwner(paramLifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner.
        this.toolbar.setLifecycleOwner(paramLifecycleOwner);
    }
}
