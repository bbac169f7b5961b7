package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import fr.melvania.android.R;
import fr.melvania.android.model.ActionType;
import fr.melvania.android.model.PaymentSpecialRevolvingAccount;
import fr.melvania.android.ui.components.MonthlyPaymentCard;

/**
 * The binding of layout monthly_payment_card (tag layout/monthly_payment_card_0): a special revolving account's card,
 * its account's last digits, its monthly payment and whether it is chosen. The layout has no amount view of its own.
 */
public class MonthlyPaymentCardBindingImpl extends MonthlyPaymentCardBinding {

    public MonthlyPaymentCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, (MonthlyPaymentCard) root.findViewById(R.id.card), null);
        root.setTag(null);
        invalidateAll();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        requestRebind();
    }

    @Override
    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
        requestRebind();
    }

    @Override
    public void setAccount(PaymentSpecialRevolvingAccount account) {
        this.account = account;
        requestRebind();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
        requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        card.setSubtitle(subtitle);
        card.setDescription(description);
        if (actionType != null) {
            card.setActionType(actionType.getValue());
        }
        if (account != null) {
            card.setAmount(AnimatedValueFactory.createAnimatedValue(account.getMonthlyPayment().getSelectedAmount()));
            card.setChecked(account.getChecked());
        }
    }
}
