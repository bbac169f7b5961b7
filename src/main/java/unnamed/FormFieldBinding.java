/*
 * Concrete data binding for a form-field layout that has no bound variables. It maps the layout's
 * views into slots, hands them to the base class and keeps a dirty flag. Constructing it
 * immediately schedules a rebind, and executeBindings only clears the flag, because there is
 * nothing to push into the views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.melvania.android.ui.components.EditText;

public final class FormFieldBinding extends FormFieldBindingBase {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Nonzero while a rebind is pending; every read and write is guarded by this object's lock.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;

        sparseIntArray.put(R.id.containerNestedTextInput, 1);
        sparseIntArray.put(R.id.other, 2);
        sparseIntArray.put(R.id.otherInput, 3);
        sparseIntArray.put(R.id.otherError, 4);
        sparseIntArray.put(R.id.otherLabel, 5);
        sparseIntArray.put(R.id.optionInput, 6);
        sparseIntArray.put(R.id.error, 7);
        sparseIntArray.put(R.id.helper, 8);
        sparseIntArray.put(R.id.nestedTextInput, 9);
    }

    public FormFieldBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots cover the root plus the nine mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewIds));
    }

    private FormFieldBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's order (2, 3, 4, 5, 6, 9, 1), not in slot
        // order; ids 7 and 8 are mapped but not passed.
        super(dataBindingComponent, view, (MaterialCheckBox) bindings[2], (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tags the root view with this binding so the binding can be found from the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so running the bindings just marks them up to date.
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
            // Marks a rebind as pending before requesting it, so hasPendingBindings reports true
            // until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
