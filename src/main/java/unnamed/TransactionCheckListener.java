/*
 * Handles a click on a transaction row by flipping that row's checkbox and toggling the
 * transaction's id in the view model's list of checked ids. The new list is written back to the
 * view model and passed to the adapter's callback, so both receive the same list. A missing view
 * model or an unset LiveData value is treated as an empty list.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.LiveData;

import fr.melvania.android.ui.components.Transaction;

import fr.melvania.android.model.PersonalBankTransaction;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionCheckListener implements View.OnClickListener {
    public final PersonalBankTransactionAdapter.TransactionViewHolder $holder;
    public final PersonalBankTransaction $transaction;
    public final PersonalBankTransactionAdapter this$0;

    public TransactionCheckListener(PersonalBankTransactionAdapter.TransactionViewHolder $holder, PersonalBankTransactionAdapter $receiver, PersonalBankTransaction $transaction) {
        this.$holder = $holder;
        this.this$0 = $receiver;
        this.$transaction = $transaction;
    }

    @Override
    public final void onClick(View view) {
        List arrayList;
        List checkedIds;
        PersonalBankTransactionAdapter.TransactionViewHolder $holder = this.$holder;
        Intrinsics.checkNotNullParameter($holder, "$holder");
        PersonalBankTransactionAdapter this$0 = this.this$0;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PersonalBankTransaction $transaction = this.$transaction;
        Intrinsics.checkNotNullParameter($transaction, "$transaction");
        Transaction checkbox = $holder.binding.transactionView;
        // The checkbox is flipped from its own current state, not from whether the id is in the
        // list.
        checkbox.setChecked(!checkbox.isChecked());
        ExpensesViewModel expensesViewModel = this$0.viewModel;
        LiveData checkedIdsData;
        if (expensesViewModel != null && (checkedIdsData = expensesViewModel.getCheckedIds()) != null) {
            checkedIds = (List) checkedIdsData.getValue();
        } else {
            checkedIds = null;
        }
        // With this fallback, the first click on any row adds its id: no value yet gives [id].
        if (checkedIds == null) {
            checkedIds = CollectionsKt.emptyList();
        }
        // Toggle the transaction id in the list of checked ids
        if (checkedIds.contains($transaction.getId())) {
            // minus returns a new list without the first matching id, so the list held by the
            // LiveData is not mutated.
            arrayList = CollectionsKt.minus(checkedIds, $transaction.getId());
        } else {
            // plus appends to a copy; for example, [3, 7] plus 9 gives [3, 7, 9].
            arrayList = CollectionsKt.plus(checkedIds, $transaction.getId());
        }
        // Without a view model, the callback still receives the toggled list built from the empty
        // fallback.
        if (expensesViewModel != null) {
            expensesViewModel.setCheckedIds(arrayList);
        }
        Function1 callback = this$0.callback;
        if (callback != null) {
            callback.invoke(arrayList);
        }
    }
}
