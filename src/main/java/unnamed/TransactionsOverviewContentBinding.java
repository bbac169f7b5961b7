package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout transactions_overview_content (tag layout/transactions_overview_content_0), as the app's mapper builds it: the views of TransactionsBinding2
 * from their binding_N tags (root at 0).
 * TransactionsBinding includes it.
 */
public class TransactionsOverviewContentBinding extends TransactionsBinding2 {

    public TransactionsOverviewContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TransactionsOverviewContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        invalidateAll();
    }
}
