/*
 * Data-binding base for a layout with an included toolbar binding and one MaterialButton;
 * subclasses implement bindPending, which receives the CompanyViewModel that the public viewModel
 * field can hold.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MaterialButtonBinding2 extends ViewDataBinding {

    public final ToolbarBinding includeToolbar;

    public CompanyViewModel viewModel;

    public final MaterialButton txtAccountNoaddrInfosNoteDetails;

    public MaterialButtonBinding2(Object o, View view, ToolbarBinding includeToolbar, MaterialButton txtAccountNoaddrInfosNoteDetails) {
        // The third argument is the local field count that ViewDataBinding keeps for observable
        // values in this layout.
        super(o, view, 3);
        this.includeToolbar = includeToolbar;
        this.txtAccountNoaddrInfosNoteDetails = txtAccountNoaddrInfosNoteDetails;
    }

    public abstract void bindPending(CompanyViewModel viewModel);
}
