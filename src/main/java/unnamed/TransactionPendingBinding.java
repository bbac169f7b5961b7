package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout transaction_pending (tag layout/transaction_pending_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class TransactionPendingBinding extends ViewDataBinding {

    public TransactionPendingBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
