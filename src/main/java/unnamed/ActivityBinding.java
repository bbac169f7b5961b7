/*
 * Binds three values held by its base class onto an inflated layout. One flag sets the action
 * button's visibility, another sets the title view's visibility, and the text fills the title view
 * and, through a format string resource, the second title view's content description. Each setter
 * records a dirty bit and requests a rebind. executeBindings later snapshots and clears those bits
 * and updates only the views whose bits are set; invalidateAll sets a bit that every mask there
 * includes, forcing a full update.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import fr.melvania.android.ui.components.StyledRecyclerView;

public final class ActivityBinding extends ContentLayoutBinding {

    /**
     * Maps one view id to slot 4 of the array built by mapBindings, and that slot is cast to the
     * recycler view in the constructor.
     */
    public static final SparseIntArray idToIndexMap;
    static {
        idToIndexMap = new SparseIntArray();
        idToIndexMap.put(2131429608, 4);
    }

    public long dirtyFlags = -1L;

    public final MaterialTextView titleView2;

    public ActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, idToIndexMap));
    }

    /**
     * Array slots as used here: 0 is the root container, 1 the second title view, 2 the title
     * view, 3 the action button and 4 the recycler view.
     */
    private ActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[3],
            (LinearLayout) bindings[0],
            (StyledRecyclerView) bindings[4],
            (TextView) bindings[2]);

        this.actionButton.setTag(null);
        this.container.setTag(null);

        this.titleView2 = (MaterialTextView) bindings[1];
        this.titleView2.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view under a tag key so it can be looked up again from
        // that view.
        root.setTag(2131428222, this);
        // Replaces the initial -1 with bit 8 alone, which every mask in executeBindings includes,
        // so the first pass updates every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The snapshot is taken and cleared under the lock, so a setter running during this pass
        // marks its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final Boolean enabledFlag = this.enabledFlag;
        final Boolean visibleFlag = this.visibleFlag;
        final String text = this.text;

        int titleViewVisibility = 0;
        String text1 = null;

        if ((dirtyFlags & 9L) != 0) {
            // safeUnbox turns a null Boolean into false, so a null flag hides the view; 0 is
            // VISIBLE and 8 is GONE.
            final boolean enabledValue = ViewDataBinding.safeUnbox(enabledFlag);
            if ((dirtyFlags & 9L) != 0) {
                dirtyFlags |= enabledValue ? (long) 32L : 16L;
            }
            titleViewVisibility = enabledValue ? 0 : 8;
        }

        int visibilityValue = 0;
        if ((dirtyFlags & 10L) != 0) {
            final boolean visibleValue = ViewDataBinding.safeUnbox(visibleFlag);
            if ((dirtyFlags & 10L) != 0) {
                dirtyFlags |= visibleValue ? (long) 128L : 64L;
            }
            visibilityValue = visibleValue ? 0 : 8;
        }

        // Mask 12 matches the text bit 4 or the full-refresh bit 8; the text is passed as the
        // format argument of a string resource.
        if ((dirtyFlags & 12L) != 0) {
            text1 = this.titleView2.getResources().getString(2132084844, text);
        }

        if ((dirtyFlags & 10L) != 0) {
            this.actionButton.setVisibility(visibilityValue);
        }

        if ((dirtyFlags & 12L) != 0) {
            if (ViewDataBinding.SDK_INT >= 4) {
                this.titleView2.setContentDescription(text1);
            }
            TextViewUtils.setTextIfChanged(this.titleView, text);
        }

        if ((dirtyFlags & 9L) != 0) {
            this.titleView.setVisibility(titleViewVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores visibleFlag and sets bit 2, so this value drives the action button's visibility
     * through mask 10.
     */
    @Override
    public final void setEnabledFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    /**
     * Stores enabledFlag and sets bit 1, so this value drives the title view's visibility through
     * mask 9.
     */
    @Override
    public final void setVisibleFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(23);
        requestRebind();
    }
}
