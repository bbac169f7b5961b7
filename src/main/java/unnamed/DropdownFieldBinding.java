/*
 * Data-binding base for a dropdown field that exposes its text-input layout and autocomplete view.
 * inflate creates it from a fixed layout resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import fr.melvania.android.ui.components.DropdownAutoCompleteTextView;

public abstract class DropdownFieldBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final DropdownAutoCompleteTextView autoCompleteField;

    public DropdownFieldBinding(Object dataBindingComponent, View view, TextInputLayout textInputLayout, DropdownAutoCompleteTextView dropdownAutoCompleteTextView) {
        // Zero is passed as the count of observed local fields.
        super(dataBindingComponent, view, 0);
        this.inputLayout = textInputLayout;
        this.autoCompleteField = dropdownAutoCompleteTextView;
    }

    /**
     * Uses no binding component; attachToRoot decides whether the inflated view is added to root.
     */
    public static DropdownFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, 2131624039, root, attachToRoot, null);
    }
}
