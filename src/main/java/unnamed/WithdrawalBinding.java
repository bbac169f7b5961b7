package unnamed;

import android.view.View;

import androidx.lifecycle.LiveData;

import fr.melvania.android.R;
import fr.melvania.android.model.AccountDetail;

/**
 * The withdrawal block of the revolving-credit page (layout_withdrawal, included in home_cr): its
 * title, modify and credit-details buttons. The title shows the account's monthly payment and its
 * withdrawal day once the account's detail is loaded.
 */
public final class WithdrawalBinding extends FormFieldsBinding {
    public WithdrawalBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.btRevolvingCreditDetails), root.findViewById(R.id.btnWithdrawalModify),
                null, root.findViewById(R.id.txtWithdrawalTitle));
    }

    @Override
    public void setViewModel(AccountViewModel2 viewModel) {
        mViewModel = viewModel;
        requestRebind();
    }

    @Override
    public void executeBindings() {
        LiveData<AccountDetail> detailState = mViewModel != null ? mViewModel.getDetailState() : null;
        updateLiveDataRegistration(0, detailState);
        AccountDetail detail = detailState != null ? detailState.getValue() : null;
        secondaryButton.setText(detail != null && detail.getQuantiemePrelevement() != null
                ? getRoot().getResources().getString(R.string.withdrawal_title, detail.getCurrentMonthlyPayment(), detail.getQuantiemePrelevement())
                : null);
    }

    /** A new detail binds the title again. */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
