package unnamed;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.google.android.material.checkbox.MaterialCheckBox;

import fr.melvania.android.model.PersonalBankTransaction;

import java.util.ArrayList;
import java.util.List;

public final class TransactionCheckListener implements View.OnClickListener {
    public final PersonalBankTransactionAdapter.TransactionViewHolder $holder;
    public final PersonalBankTransaction $transaction;
    public final PersonalBankTransactionAdapter this$0;

    public TransactionCheckListener(PersonalBankTransactionAdapter.TransactionViewHolder $holder, PersonalBankTransactionAdapter $receiver, PersonalBankTransaction $transaction) {
        this.$holder = $holder;
        this.this$0 = $receiver;
        this.$transaction = $transaction;
    }

    /**
     * Flips the row checkbox, then toggles this transaction's id in the view model's checked list
     * and passes the new list to the callback.
     */
    @Override
    public final void onClick(View view) {
        ArrayList arrayList;
        List checkedIds;
        PersonalBankTransactionAdapter.TransactionViewHolder $holder = this.$holder;
        Intrinsics.checkNotNullParameter($holder, "$holder");
        PersonalBankTransactionAdapter this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PersonalBankTransaction $transaction = this.$transaction;
        Intrinsics.checkNotNullParameter($transaction, "$transaction");
        MaterialCheckBox checkbox = $holder.binding.transactionRow.getBinding().checkBox;
        // The checkbox flips on its own. It matches the id list only if the two matched before the
        // click.
        checkbox.setChecked(!checkbox.isChecked());
        ExpensesViewModel expensesViewModel = this$0.viewModel;
        LiveData checkedIdsData;
        if (expensesViewModel != null && (checkedIdsData = expensesViewModel.checkedIds) != null) {
            checkedIds = (List) checkedIdsData.getValue();
        } else {
            checkedIds = null;
        }
        // A missing view model or an unset LiveData value counts as no checked ids, so the first
        // click adds the id.
        if (checkedIds == null) {
            checkedIds = EmptyList.INSTANCE;
        }
        // Toggle the transaction id in the list of checked ids
        if (checkedIds.contains($transaction.getId())) {
            arrayList = ListUtils.minus(checkedIds, $transaction.getId());
        } else {
            arrayList = ListUtils.plus($transaction.getId(), checkedIds);
        }
        // Without a view model the list is not stored, yet the callback below still receives it.
        if (expensesViewModel != null) {
            expensesViewModel.setCheckedIds(arrayList);
        }
        UnaryFunction callback = this$0.callback;
        if (callback != null) {
            callback.invoke(arrayList);
        }
    }
}
