/*
 * Data-binding class for a screen with an included toolbar binding (panel) and two text views,
 * bound from three string properties. Each setter stores its value, sets one dirty bit and
 * requests a rebind. executeBindings() takes and clears the bits under the instance lock, pushes
 * only the values whose bits are set, and always runs the toolbar's own pending bindings.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ToolbarLayoutBinding2 extends ContactBindingBase {

    /**
     * Slot 3 holds the included toolbar layout, bound under the tag "toolbar" inside the root
     * layout at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Slots 1 and 2 have no id entry here; they are the two text views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        String[] strArr = new String[]{"toolbar"};
        INCLUDES.setIncludes(0, strArr, new int[]{3}, new int[]{R.layout.toolbar});
        VIEW_IDS.put(R.id.scrollview, 4);
        VIEW_IDS.put(R.id.linearlayout_1, 5);
        VIEW_IDS.put(R.id.actionBtnShowTransactions, 6);
    }

    public ToolbarLayoutBinding2(DataBindingComponent wh, View view) {
        // Seven slots: the root, two text views, the included toolbar and the three views mapped
        // by id.
        this(wh, view, ViewDataBinding.mapBindings(wh, view, 7, INCLUDES, VIEW_IDS));
    }

    private ToolbarLayoutBinding2(DataBindingComponent wh, View view, Object[] arr) {
        super(wh, view, (Button) arr[6], (ImageView) arr[5], (ScrollView) arr[4], (ToolbarBinding) arr[3], (TextView) arr[2], (TextView) arr[1]);
        // Everything is dirty until invalidateAll() narrows the flags to bit 32.
        this.dirtyFlags = -1;
        ((LinearLayout) arr[0]).setTag(null);
        ViewDataBinding panel = this.panel;
        if (panel != null) {
            panel.mContainingBinding = this;
        }
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str4 = this.message;
        String str5 = this.title;
        String str6 = this.buttonLabel;
        // Masks: 34 is bits 2 and 32 (message to messageView), 40 is bits 8 and 32 (title to the
        // toolbar) and 48 is bits 16 and 32 (buttonLabel to titleView). Bit 32 from
        // invalidateAll() is in all three, so a full invalidation refreshes every view; after only
        // setMessage, j is 2 and only messageView is updated.
        long j2 = 34 & j;
        long j3 = j & 48;
        if ((j & 40) != 0) {
            this.panel.setTitle(str5);
        }
        if (j3 != 0) {
            TextViewUtils.setTextIfChanged(this.titleView, str6);
        }
        if (j2 != 0) {
            TextViewUtils.setTextIfChanged(this.messageView, str4);
        }
        // Runs even when nothing here changed, so work pending in the toolbar is not skipped.
        this.panel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included toolbar counts as pending here as well.
        if (this.panel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        this.panel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the toolbar binding, is observed; its field id 0 sets bit 1, which
        // no mask in executeBindings() tests, so it only makes hasPendingBindings() return true.
        if (i != 0) {
            return false;
        }
        boolean z = false;
        ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar so that both bindings observe the same lifecycle.
        this.panel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setTitle(String str) {
        // Stores the value in buttonLabel and sets bit 16, so it reaches titleView through mask
        // 48.
        this.buttonLabel = str;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    @Override
    public final void setMessage(String str) {
        // Bit 2 sends the message to messageView through mask 34.
        this.message = str;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setButtonLabel(String str) {
        // Stores the value in title and sets bit 8, so it reaches the toolbar's setTitle through
        // mask 40.
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(69);
        requestRebind();
    }

    @Override
    public final void refreshViews() {}
}
