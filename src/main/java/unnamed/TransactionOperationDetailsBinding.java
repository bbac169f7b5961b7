package unnamed;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import fr.melvania.android.R;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * The binding of layout transaction_operation_details (tag layout/transaction_operation_details_0),
 * as the app's mapper builds it: the transaction's values, each from its view model's LiveData.
 */
public class TransactionOperationDetailsBinding extends TransactionOperationBinding {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public TransactionOperationDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setViewModel(TransactionListViewModel viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public void executeBindings() {
        TransactionListViewModel model = viewModel;
        if (model == null) {
            return;
        }
        Integer label = value(0, model.getCategoryLabel());
        Integer logo = value(1, model.getLogoRes());
        Integer color = value(2, model.getColorRes());
        String text = value(3, model.getDescriptionProp());
        Double amountValue = value(4, model.getAmountProp());
        LocalDateTime dateValue = value(5, model.getDateProp());
        LocalDateTime debitDate = value(6, model.getDebitOrCreditDateProp());
        Integer signLabel = value(7, model.getSignLabelRes());
        View root = getRoot();
        if (label != null) {
            categoryLabel.setText(label);
        }
        if (logo != null) {
            categoryIcon.setImageResource(logo);
        }
        if (color != null) {
            categoryIcon.setImageTintList(ColorStateList.valueOf(root.getContext().getColor(color)));
        }
        description.setText(text);
        amount.setText(amountValue == null ? null : root.getResources().getString(R.string.transaction_amount_format, amountValue));
        sign.setText(signLabel == null ? null : root.getResources().getString(signLabel));
        date.setText(dateValue == null ? null : root.getResources().getString(R.string.transaction_operation_date, DATE.format(dateValue)));
        debitOrCreditDate.setText(debitDate == null ? null
                : root.getResources().getString(R.string.transaction_operation_debit_date, DATE.format(debitDate)));
    }

    private <T> T value(int field, LiveData<T> liveData) {
        updateLiveDataRegistration(field, liveData);
        return liveData.getValue();
    }
}
