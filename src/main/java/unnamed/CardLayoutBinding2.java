/*
 * Data-binding class for a card layout that binds no variables. The constructor maps seven views
 * from the inflated card, passes four of them to the ImageTextBinding base and marks the binding
 * dirty; executeBindings() then only clears the flags. Every read and write of the dirty-flag long
 * synchronizes on the instance.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding2 extends ImageTextBinding {

    /**
     * Maps view ids to slots in the array returned by mapBindings; slot 0 has no id entry here and
     * is cast to the root MaterialCardView in the constructor.
     */
    public static final SparseIntArray VIEW_ID_INDICES;
    public long dirtyFlags;

    static {
        SparseIntArray indices = VIEW_ID_INDICES = new SparseIntArray();
        indices.put(R.id.linearlayout_6, 1);
        indices.put(R.id.actionLayoutProp, 2);
        indices.put(R.id.actionIcon, 3);
        indices.put(R.id.imageViewAction, 4);
        indices.put(R.id.actionIconBackground, 5);
        indices.put(R.id.actionTextView, 6);
    }

    public CardLayoutBinding2(DataBindingComponent wh, View view) {
        // Seven slots: index 0 for the root plus the six ids listed in VIEW_ID_INDICES.
        this(wh, view, ViewDataBinding.mapBindings(wh, view, 7, null, VIEW_ID_INDICES));
    }

    private CardLayoutBinding2(DataBindingComponent wh, View view, Object[] data) {
        super(wh, view, (ImageView) data[3], (ImageView) data[5], (FrameLayout) data[6], (TextView) data[4]);
        // Starts fully dirty until invalidateAll() narrows the flags to 1.
        this.dirtyFlags = -1L;
        FrameLayout button = (FrameLayout) data[2];
        ConstraintLayout layout = (ConstraintLayout) data[1];
        MaterialCardView card = (MaterialCardView) data[0];
        // Clearing the card's tag and tagging the root with this binding lets the data-binding
        // library find this instance from the view.
        card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so running the bindings only records that no work
        // is pending.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any dirty bit is set; after construction this stays true until
            // executeBindings() runs.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }
}
