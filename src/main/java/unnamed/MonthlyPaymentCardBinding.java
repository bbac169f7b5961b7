/*
 * Abstract data-binding class for a monthly payment card and its amount text. It holds variables
 * for the subtitle, action type, revolving account, expanded state and description, and the
 * generated subclass implements their setters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fr.melvania.android.model.ActionType;
import fr.melvania.android.model.PaymentSpecialRevolvingAccount;
import fr.melvania.android.ui.components.MonthlyPaymentCard;

public abstract class MonthlyPaymentCardBinding extends ViewDataBinding {
    public final MonthlyPaymentCard card;

    public final TextView amountView;

    public String subtitle;

    public ActionType actionType;

    public PaymentSpecialRevolvingAccount account;
    public boolean isExpanded;
    public String description;

    public MonthlyPaymentCardBinding(Object obj, View view, MonthlyPaymentCard card, TextView amountView) {
        super(obj, view, 1);
        this.card = card;
        this.amountView = amountView;
    }

    public abstract void setSubtitle(String str);

    public abstract void setActionType(ActionType actionType);

    public abstract void setAccount(PaymentSpecialRevolvingAccount paymentSpecialRevolvingAccount);

    public abstract void setExpanded(boolean z);

    /**
     * Returns the field directly, so it reflects whatever value a subclass setter last stored
     * there.
     */
    public boolean getExpanded() {
        return isExpanded;
    }

    public abstract void setDescription(String str);
}
