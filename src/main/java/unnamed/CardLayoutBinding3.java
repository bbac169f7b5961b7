/*
 * Data binding for a card layout. The public constructor has mapBindings collect the inflated
 * views into an array of 8 slots, using viewIdToIndex for child views. It passes the views to the
 * base class and tags the root with this binding. executeBindings only clears dirtyFlags and
 * onFieldChange never reports a change, so a rebind updates no view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardLayoutBinding3 extends CardLayoutBindingBase {
    /**
     * Maps child view resource ids to their slots in the array built by mapBindings. The private
     * constructor casts each slot to the view type it expects.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    public CardLayoutBinding3(DataBindingComponent sDefaultComponent, View view) {
        this(sDefaultComponent, view, ViewDataBinding.mapBindings(sDefaultComponent, view, 8, null, viewIdToIndex));
    }

    private CardLayoutBinding3(DataBindingComponent sDefaultComponent, View view, Object[] bindings) {
        super(sDefaultComponent, view, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[6], (FrameLayout) bindings[7], (TextView) bindings[5], (TextView) bindings[4]);
        // invalidateAll below sets the flag to 1 and requests a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
        this.dirtyFlags = -1;
        MaterialCardView cardView = (MaterialCardView) bindings[2];
        ((MaterialCardView) bindings[0]).setTag(null);
        // Stores this binding on the view under a resource id, so it can be found again from the
        // view.
        view.setTag(2131428222, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as a pending binding.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int localFieldId) {
        switch (index) {
            default:
                return false;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131428646, 1);
        viewIdToIndex.put(2131427846, 2);
        viewIdToIndex.put(2131428656, 3);
        viewIdToIndex.put(2131428657, 6);
        viewIdToIndex.put(2131428682, 7);
        viewIdToIndex.put(2131429788, 5);
        viewIdToIndex.put(2131429878, 4);
    }
}
