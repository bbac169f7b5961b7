/*
 * Data-binding class for a form layout with no bound variables, so rebinding only clears state.
 * invalidateAll sets the dirty flags and requests a rebind, executeBindings resets them to zero,
 * and hasPendingBindings reports whether any are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.melvania.android.ui.components.FieldWithLabel;

public final class FormFieldsBinding2 extends DetailFieldsBinding {

    /**
     * Maps layout view IDs to positions 1 to 8 among the bound views. Index 0 is never assigned
     * here.
     */
    public static final SparseIntArray viewIdToIndex;

    /**
     * Read and written only inside synchronized(this) blocks, so the three methods see a
     * consistent value across threads.
     */
    public long mDirtyFlags;

    public FormFieldsBinding2(Object dataBindingComponent, View view, View view2, TextView textView, LinearLayout linearLayout, TextView textView2, FieldWithLabel fieldWithLabel, FieldWithLabel fieldWithLabel2, FieldWithLabel fieldWithLabel3, TextView textView3, FieldWithLabel fieldWithLabel4) {
        super(dataBindingComponent, view, view2, textView, linearLayout, textView2, fieldWithLabel, fieldWithLabel2, fieldWithLabel3, textView3, fieldWithLabel4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are bound, so a field change never marks the binding dirty.
        return false;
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
            this.mDirtyFlags = 1L;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // object's monitor is held.
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.fields_container, 1);
        viewIdToIndex.put(R.id.first_column, 2);
        viewIdToIndex.put(R.id.field1, 3);
        viewIdToIndex.put(R.id.footer1, 4);
        viewIdToIndex.put(R.id.field2, 5);
        viewIdToIndex.put(R.id.footer2, 6);
        viewIdToIndex.put(R.id.field5, 7);
        viewIdToIndex.put(R.id.second_column, 8);
    }
}
