package unnamed;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import fr.melvania.android.R;

/**
 * The binding of layout transaction_pending (tag layout/transaction_pending_0), as the app's mapper builds it:
 * the views of ContentLayoutBinding, found by their ids. PendingTransactionListView shows it.
 */
public class TransactionPendingBinding extends ContentLayoutBinding {

    public TransactionPendingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.pendingTransactionsAction), root.findViewById(R.id.pendingTransactionsContainer),
                root.findViewById(R.id.pendingTransactionsList), root.findViewById(R.id.pendingTransactionsTitle));
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    @Override
    public void setVisibleFlag(Boolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }
}
