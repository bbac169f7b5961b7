package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * The views of an account's card (the pro_card_* views of card_layout_root): the two cards and the
 * account's bank, amount, currency, description, reference, label and title; CardLayoutBinding binds them.
 */
public abstract class ProCardBindingBase extends ViewDataBinding {
    public final MaterialCardView card;
    public final MaterialCardView rootCard;
    public final TextView bankText;
    public final TextView amountText;
    public final TextView currencyText;
    public final TextView descriptionText;
    public final TextView referenceText;
    public final TextView labelText;
    public final TextView titleText;

    protected ProCardBindingBase(Object bindingComponent, View root, MaterialCardView card, MaterialCardView rootCard,
            TextView bankText, TextView amountText, TextView currencyText, TextView descriptionText,
            TextView referenceText, TextView labelText, TextView titleText) {
        super(bindingComponent, root, 0);
        this.card = card;
        this.rootCard = rootCard;
        this.bankText = bankText;
        this.amountText = amountText;
        this.currencyText = currencyText;
        this.descriptionText = descriptionText;
        this.referenceText = referenceText;
        this.labelText = labelText;
        this.titleText = titleText;
    }
}
