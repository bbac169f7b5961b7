package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of the transactions overview's content (layout transactions_overview_content). */
public abstract class TransactionsBinding2 extends ViewDataBinding {
    protected TransactionsBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
