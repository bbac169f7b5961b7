package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout transaction_operation_details (tag layout/transaction_operation_details_0), as the app's mapper builds it: only its root view.
 * No screen of this tree reads its views.
 */
public class TransactionOperationDetailsBinding extends ViewDataBinding {

    public TransactionOperationDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(0, root, bindingComponent);
        root.setTag(null);
        invalidateAll();
    }
}
