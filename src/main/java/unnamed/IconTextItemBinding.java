/*
 * Concrete data binding for an icon-and-text row with no bound variables. It fills four view
 * slots, passes three of them to the base class and tracks only a dirty flag. Construction
 * schedules a rebind that just clears that flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class IconTextItemBinding extends CreditCardBinding {
    /**
     * Gives slots 1 to 3 to the autopay, icon and text views; slot 0 holds the root.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;

        sparseIntArray.put(R.id.autopay, 1);
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.text, 3);
    }

    public IconTextItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewIds));
    }

    private IconTextItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes icon (slot 2), then autopay (slot 1), then text (slot 3).
        super(dataBindingComponent, view, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers this binding on the root view under the data-binding tag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flag under the lock, then asks for a rebind outside it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
