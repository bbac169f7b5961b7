/*
 * A data-binding class for a form with three labelled fields, a text view and a layout, which
 * binds no values; dirtyFlags only tracks whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.melvania.android.ui.components.FieldWithLabel;

public final class FieldsFormBinding extends ContainerBinding {

    /**
     * Maps view ids to indices. It is filled once in the static block and shared by all instances.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(2131429345, 1);
        idToIndex.put(2131429343, 2);
        idToIndex.put(2131429344, 3);
        idToIndex.put(2131429346, 4);
    }

    public long dirtyFlags;

    public FieldsFormBinding(Object bindingComponent, View root, LinearLayout layout, FieldWithLabel firstField,
            FieldWithLabel secondField, TextView textView, FieldWithLabel thirdField) {
        super(bindingComponent, root, layout, firstField, secondField, textView, thirdField);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag and updates no view, so hasPendingBindings reports
            // false afterwards.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Set before requestRebind, so hasPendingBindings already reports true once the
            // rebind is scheduled.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: a field change never marks this binding dirty, so only invalidateAll sets
        // dirtyFlags.
        return false;
    }

}
