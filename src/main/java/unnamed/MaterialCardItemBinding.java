/*
 * Data binding for a card layout. It maps four child view ids to binding slots, passes the found
 * views to the base class, and tracks with dirtyFlags whether a rebind is pending. No values are
 * bound, so executeBindings only clears the flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class MaterialCardItemBinding extends MaterialCardItemBindingBase {
    /**
     * Slot 0 is kept for the root LinearLayout, so the mapped ids take slots 1 to 4.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    /**
     * -1 sets every bit, so a new binding counts as pending. The constructor then calls
     * invalidateAll, which sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexMap.put(R.id.cardContent, 1);
        viewIdIndexMap.put(R.id.cardDescription, 2);
        viewIdIndexMap.put(R.id.cardIcon, 3);
        viewIdIndexMap.put(R.id.cardTitle, 4);
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: the root plus the four mapped views.
        return ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndexMap);
    }

    public MaterialCardItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, MaterialCardItemBinding.bindViews(bindingComponent, view));
    }

    private MaterialCardItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (MaterialCardView) bindings[2],
                (View) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the view with this binding under a fixed resource id so that the binding can be
        // found from the view later.
        view.setTag(2131428222, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so no field change ever marks the binding dirty.
        return false;
    }
}
