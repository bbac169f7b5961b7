/*
 * Data-binding class for one transaction row, exposing the bound transaction and its selected
 * flag, which stay null until set. Passing 0 to ViewDataBinding declares no observable local
 * fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.PersonalBankTransaction;
import fr.melvania.android.ui.components.Transaction;

public abstract class TransactionBinding extends ViewDataBinding {
    public final Transaction transactionView;
    public Boolean selected;
    public PersonalBankTransaction transaction;

    public TransactionBinding(Object _bindingComponent, View _root, Transaction transactionView) {
        super(_bindingComponent, _root, 0);
        this.transactionView = transactionView;
    }

    public abstract void setSelected(Boolean bool);

    public abstract void setTransaction(PersonalBankTransaction transaction);
}
