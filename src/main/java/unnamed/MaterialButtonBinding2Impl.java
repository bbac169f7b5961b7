package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButton;

import fr.melvania.android.R;
import fr.melvania.android.ui.components.Toolbar;

/** The binding of the help for an account with no address (account_no_address_help): its toolbar and its note's link. */
public class MaterialButtonBinding2Impl extends MaterialButtonBinding2 {

    public MaterialButtonBinding2Impl(Object bindingComponent, View root) {
        super(bindingComponent, root, new ToolbarBindingImpl(bindingComponent, root.findViewById(R.id.includeToolbar),
                (Toolbar) root.findViewById(R.id.includeToolbar)), (MaterialButton) root.findViewById(R.id.txtAccountNoaddrInfosNoteDetails));
    }

    @Override
    public void bindPending(CompanyViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
