/*
 * Concrete data binding for the dropdown component, passing the root, input layout and
 * autocomplete field up to DropdownFieldBinding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.DropdownAutoCompleteTextView;

/**
 * The binding of component_dropdown: the input layout at its root and the dropdown field inside.
 */
public final class DropdownFieldBinding2 extends DropdownFieldBinding {
    /**
     * Filled once by the static initializer when the class loads, mapping the autocomplete field's
     * id to binding index 1.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.autoCompleteField, 1);
    }

    /**
     * Starts at zero, since the constructor here does not set it.
     */
    public long dirtyFlags;

    public DropdownFieldBinding2(Object bindingComponent, View root, TextInputLayout inputLayout,
            DropdownAutoCompleteTextView autoCompleteField) {
        super(bindingComponent, root, inputLayout, autoCompleteField);
    }
}
