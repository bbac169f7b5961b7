package unnamed;

import android.view.View;
import android.widget.Button;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import fr.melvania.android.model.cards.Card;

/**
 * The views of the card renewal layout and its card; CardRenewalBinding binds them.
 */
public abstract class CardRenewalBindingBase extends ViewDataBinding {

    public final Button button;
    public final CardPhoneBinding processLayout;
    protected Card card;

    protected CardRenewalBindingBase(DataBindingComponent bindingComponent, View root, Button button, CardPhoneBinding processLayout) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.processLayout = processLayout;
    }

    public abstract void setCard(Card card);
}
