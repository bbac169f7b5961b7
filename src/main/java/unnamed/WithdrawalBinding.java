package unnamed;

import android.view.View;

import fr.melvania.android.R;

/**
 * The withdrawal block of the revolving-credit page (layout_withdrawal, included in home_cr): its
 * title, modify and credit-details buttons.
 */
public final class WithdrawalBinding extends FormFieldsBinding {
    public WithdrawalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.btRevolvingCreditDetails), root.findViewById(R.id.btnWithdrawalModify),
                null, root.findViewById(R.id.txtWithdrawalTitle));
    }

    @Override
    public void setViewModel(AccountViewModel2 viewModel) {
        mViewModel = viewModel;
    }
}
