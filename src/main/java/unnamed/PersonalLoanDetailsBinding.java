package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.PersonalLoan;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The binding of layout personal_loan_details (tag layout/personal_loan_details_0), as the app's mapper builds it: the views of PersonalLoanBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * PersonalLoanDetails shows it.
 */
public class PersonalLoanDetailsBinding extends PersonalLoanBinding {
    private static final int TOOLBAR_LAYOUT = 2131624426;


    public PersonalLoanDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private PersonalLoanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ToolbarBinding) IncludedBindings.bind(bindingComponent, root, "toolbar", TOOLBAR_LAYOUT), (FieldWithLabel) bindings[1], bindingComponent);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setPersonalLoan(PersonalLoan personalLoan) {
        this.personalLoan = personalLoan;
        requestRebind();
    }

    @Override
    public void setViewModel(InsuranceDetailViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }
}
