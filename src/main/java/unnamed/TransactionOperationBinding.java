package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.R;

/**
 * The binding of a transaction's operation details (layout transaction_operation_details): its
 * category's icon and label, description, amount, sign and dates, from its view model.
 */
public abstract class TransactionOperationBinding extends ViewDataBinding {
    public final ImageView categoryIcon;
    public final TextView categoryLabel;
    public final TextView description;
    public final TextView amount;
    public final TextView sign;
    public final TextView date;
    public final TextView debitOrCreditDate;
    protected TransactionListViewModel viewModel;

    protected TransactionOperationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 9);
        categoryIcon = root.findViewById(R.id.transactionCategoryIcon);
        categoryLabel = root.findViewById(R.id.transactionCategoryLabel);
        description = root.findViewById(R.id.transactionDescription);
        amount = root.findViewById(R.id.transactionAmount);
        sign = root.findViewById(R.id.transactionSign);
        date = root.findViewById(R.id.transactionDate);
        debitOrCreditDate = root.findViewById(R.id.transactionDebitOrCreditDate);
    }

    public static TransactionOperationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return BindingUtils2.inflateBinding(inflater, R.layout.transaction_operation_details, root, attachToRoot, null);
    }

    public TransactionListViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(TransactionListViewModel viewModel);
}
