package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import fr.melvania.android.R;
import fr.melvania.android.model.PaymentRevolvingAccount;
import fr.melvania.android.ui.components.FieldWithLabel;
import fr.melvania.android.ui.components.MonthlyPaymentCard;

/**
 * The binding of layout payment_account_card (tag layout/payment_account_card_0), as the app's mapper builds it: an
 * account listed for an online payment (MonthlyPaymentBinding), its card showing the account, its amount and whether
 * it is chosen, its special revolving accounts below.
 */
public class PaymentAccountCardBinding extends MonthlyPaymentBinding {

    public PaymentAccountCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (Button) root.findViewById(R.id.paymentModify), (ImageView) root.findViewById(R.id.paymentIcon),
                (RecyclerView) root.findViewById(R.id.specialAccounts), (MonthlyPaymentCard) root.findViewById(R.id.paymentCard),
                (TextView) root.findViewById(R.id.paymentTitle), (TextView) root.findViewById(R.id.paymentSubtitle),
                (FieldWithLabel) root.findViewById(R.id.paymentAmount));
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setViewModel(RevolvingAccountAmountProvider viewModel) {
        this.viewModel = viewModel;
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    protected void executeBindings() {
        RevolvingAccountAmountProvider model = viewModel;
        if (model == null) {
            return;
        }
        updateLiveDataRegistration(0, model.getSource());
        updateLiveDataRegistration(1, model.getAmountSource());
        PaymentRevolvingAccount account = model.getSource().getValue();
        if (account == null) {
            return;
        }
        paymentCard.setTitle(AccountIdFormatKt.formatAccountId(account.getAccountId()));
        paymentCard.setAmount(AnimatedValueFactory.createAnimatedValue(model.getAmountSource().getValue()));
        paymentCard.setChecked(account.getChecked());
        list.setVisibility(account.getSpecialRevolvingAccounts().isEmpty() ? View.GONE : View.VISIBLE);
    }
}
