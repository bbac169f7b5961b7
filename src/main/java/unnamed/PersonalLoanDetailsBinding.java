package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import fr.melvania.android.R;
import fr.melvania.android.model.PersonalLoan;
import fr.melvania.android.ui.components.FieldWithLabel;

/**
 * The binding of layout personal_loan_details (tag layout/personal_loan_details_0), as the app's mapper builds it: the views of PersonalLoanBinding
 * from their binding_N tags (root at 0), the included toolbar from its layout tag.
 * PersonalLoanDetails shows it: the loan's figures, and its insurance, which has its details once they are loaded.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public void executeBindings() {
        ToolbarBindingAdapters.setToolbarTitle(getRoot(), R.string.loan_details_title, presenterBinding);
        PersonalLoan loan = personalLoan;
        if (loan != null) {
            View root = getRoot();
            figure(R.id.loanAmountField, root.getResources().getString(R.string.amount_progress_amount, loan.getAmount()));
            figure(R.id.loanMonthlyPaymentField, loan.getMonthlyPayment() == null ? null
                    : root.getResources().getString(R.string.amount_progress_amount, loan.getMonthlyPayment()));
            figure(R.id.loanDurationField, loan.getDuration() == null ? null
                    : root.getResources().getString(R.string.cr_details_duration_value, loan.getDuration()));
            figure(R.id.loanRemainingField, loan.getRemainingAmt() == null ? null
                    : root.getResources().getString(R.string.amount_progress_amount, loan.getRemainingAmt()));
            figure(R.id.loanTaegField, root.getResources().getString(R.string.cr_details_taeg_value, loan.getTaeg()));
            field.setText(loan.getInsuranceType() != null ? loan.getInsuranceType()
                    : root.getResources().getString(R.string.cr_details_no_insurance));
        }
        LiveData<Boolean> hasInsurances = viewModel != null ? viewModel.getFlag() : null;
        updateLiveDataRegistration(0, hasInsurances);
        field.setHasInfo(hasInsurances != null ? hasInsurances.getValue() : null);
        presenterBinding.executePendingBindings();
    }

    private void figure(int id, String text) {
        ((FieldWithLabel) getRoot().findViewById(id)).setText(text);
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
