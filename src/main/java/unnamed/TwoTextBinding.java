/*
 * Binds a layout with two text views. The public constructor maps the root's views into a
 * three-slot array, slot 0 being the root LinearLayout. The private constructor passes the two
 * texts to the base class, tags the root and marks the binding dirty. With no bound variables,
 * executeBindings only clears the dirty flag.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding extends BaseTwoTextBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.two_text_value, 1);
        VIEWS_WITH_IDS.put(R.id.two_text_label, 2);
    }

    public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 2 (two_text_label) before slot 1 (two_text_value), in the
        // order of its parameters.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    // The layout is component_phone_number_card (the mapper's tag): PhoneNumberCard's names for its
    // two texts, the number (two_text_value) and the label (two_text_label), found by id under the root.
    public final TextView txtPhoneNumberTitle = getRoot().findViewById(R.id.two_text_value);
    /**
     * Both lookups run after the base constructor returns, so getRoot already holds the root. An
     * id the layout lacks leaves the field null.
     */
    public final TextView txtPhoneNumber = getRoot().findViewById(R.id.two_text_label);
}
